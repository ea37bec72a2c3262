package com.ralnoro.metadata.logical.businessruleflow;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assumptions.assumeTrue;

import com.ralnoro.iom.orb.brg.ORBImpl;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdFactoryImpl;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.SoftwareComponent;
import com.ralnoro.metadata.remote.Transformation;
import com.ralnoro.metadata.remote.Tree;
import com.ralnoro.services.information.OMIRepository;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;

import org.apache.catalina.Context;
import org.apache.catalina.Wrapper;
import org.apache.catalina.servlets.WebdavServlet;
import org.apache.catalina.startup.Tomcat;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import testutil.Mains;

/**
 * A business rule flow keeps its versions on the content server (a WebDAV server, here Tomcat's
 * WebDAV servlet on localhost) in the folder its property davpath names. The batch export tool
 * (started as its command starts it, in its own JVM, against the metadata server stand-in) puts
 * each version into the package; the batch import tool puts them back, in version order, into
 * that folder for the imported copy.
 */
class BusinessRuleFlowExportTest
{
    @TempDir
    Path dir;

    private String port;

    private Object[] run(String className, String... args) throws Exception
    {
        return Mains.runBatchTool(dir, port, className, args);
    }

    @Test
    void theVersionsOfAFlowTravelInThePackage() throws Exception
    {
        // the tools set up the Workspace's context, which needs a display
        assumeTrue(System.getenv("DISPLAY") != null, "no display");
        Path docs = Files.createDirectories(dir.resolve("docs"));
        Path flow = Files.createDirectories(docs.resolve("rules/Pricing"));
        Files.writeString(flow.resolve("1.2"), "<RuleFlow version=\"1.2\"/>");
        Files.writeString(flow.resolve("1.10"), "<RuleFlow version=\"1.10\"/>");
        Tomcat tomcat = new Tomcat();
        tomcat.setBaseDir(dir.resolve("tomcat").toString());
        tomcat.setPort(0);
        Context context = tomcat.addContext("", docs.toString());
        Wrapper dav = Tomcat.addServlet(context, "webdav", new WebdavServlet());
        dav.addInitParameter("readonly", "false");
        dav.addInitParameter("listings", "true");
        context.addServletMappingDecoded("/*", "webdav");
        tomcat.getConnector();
        tomcat.start();
        try
        {
            port = Integer.toString(new ORBImpl().getDaemon("defaultclassname=com.ralnoro.stubs.omr.MetadataServer lockserver").start());
            MdFactory factory = new MdFactoryImpl();
            factory.getConnection().makeOMRConnection("localhost", port, "tester", "secret");
            String repository = factory.getOMIUtil().getFoundationReposID();
            String reposPart = repository.substring(repository.indexOf('.') + 1);
            MdObjectStore store = factory.createObjectStore();
            SoftwareComponent bip = (SoftwareComponent) factory.createComplexMetadataObject(store, null, "BIP Service", "SoftwareComponent", reposPart);
            bip.setClassIdentifier(OMIRepository.ROOT_CLASSIDENTIFIER);
            bip.setPublicType("RootFolder");
            Tree top = (Tree) factory.createComplexMetadataObject(store, null, "BIP Tree", "Tree", reposPart);
            top.setPublicType("Folder");
            bip.getSoftwareTrees().add(top);
            for (String name : new String[] { "Rules", "Copy" })
            {
                Tree folder = (Tree) factory.createComplexMetadataObject(store, null, name, "Tree", reposPart);
                folder.setPublicType("Folder");
                top.getSubTrees().add(folder);
            }
            Transformation rules = (Transformation) factory.createComplexMetadataObject(store, null, "Pricing", "Transformation", reposPart);
            rules.setPublicType("BusinessRuleFlow");
            rules.setTransformRole("BusinessRuleFlow");
            ((Tree) top.getSubTrees().get(0)).getMembers().add(rules);
            store.updatedMetadataAll();
            Property davpath = (Property) factory.createComplexMetadataObject(store, null, "davpath", "Property", reposPart);
            davpath.setPropertyName("davpath");
            davpath.setDefaultValue("http://localhost:" + tomcat.getConnector().getLocalPort() + "/rules/Pricing");
            rules.getProperties().add(davpath);
            store.updatedMetadataAll();
            factory.dispose();

            Path xml = dir.resolve("types.xml");
            Files.writeString(xml, "<ApplicationMetadata xmlns=\"http://www.ralnoro.com/xml/schema/namespace/ApplicationMetadata-9.4\">"
                + "<TypeDefinition2 Name=\"Folder\" TypeName=\"Folder\" MetadataType=\"Tree\" ContainerType=\"Folder\" Desc=\"Folder\"/>"
                + "<TypeDefinition2 Name=\"RootFolder\" TypeName=\"RootFolder\" MetadataType=\"Tree\" Desc=\"Root folder\"/>"
                + "<TypeDefinition2 Name=\"BusinessRuleFlow\" TypeName=\"BusinessRuleFlow\" MetadataType=\"Transformation\" Desc=\"Business rule flow\""
                + " LogicalTypeClass=\"com.ralnoro.metadata.logical.businessruleflow.BusinessRuleFlowType\"/>"
                + "</ApplicationMetadata>");
            Object[] r = run("com.ralnoro.metadata.tools.appmeta.ApplicationMetadataUtility2", "-nolog", xml.toString());
            assertEquals(0, r[0], (String) r[1]);

            File spk = dir.resolve("rules.spk").toFile();
            r = run("com.ralnoro.metadata.promotion.BatchExporter", "-package", spk.getPath(), "-objects", "/BIP Tree/Rules/Pricing(BusinessRuleFlow)");
            assertEquals(0, r[0], (String) r[1]);

            // the folder is gone from the content server; the import of the copy writes it again
            HttpURLConnection delete = (HttpURLConnection) new URL(davpath.getDefaultValue()).openConnection();
            delete.setRequestMethod("DELETE");
            assertEquals(204, delete.getResponseCode());
            assertFalse(Files.exists(flow));
            r = run("com.ralnoro.metadata.promotion.BatchImporter", "-package", spk.getPath(), "-target", "/BIP Tree/Copy");
            assertEquals(0, r[0], (String) r[1]);
            // added lowest first, numbered by the server's folder: 1.2 becomes 1.0, 1.10 becomes 1.1
            assertEquals("<RuleFlow version=\"1.2\"/>", Files.readString(flow.resolve("1.0")), (String) r[1]);
            assertEquals("<RuleFlow version=\"1.10\"/>", Files.readString(flow.resolve("1.1")), (String) r[1]);
            assertFalse(Files.exists(flow.resolve("1.2")));

        }
        finally
        {
            tomcat.stop();
            tomcat.destroy();
        }
    }
}
