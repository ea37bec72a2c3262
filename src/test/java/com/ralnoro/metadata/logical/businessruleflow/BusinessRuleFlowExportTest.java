package com.ralnoro.metadata.logical.businessruleflow;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assumptions.assumeTrue;

import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.Transformation;
import com.ralnoro.metadata.remote.Tree;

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
import testutil.MetadataStandIn;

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
            MetadataStandIn md = new MetadataStandIn();
            Tree top = md.folder(null, "BIP Tree");
            for (String name : new String[] { "Rules", "Copy" })
            {
                Tree folder = md.folder(top, name);
            }
            Transformation rules = md.create("Pricing", "Transformation");
            rules.setPublicType("BusinessRuleFlow");
            rules.setTransformRole("BusinessRuleFlow");
            ((Tree) top.getSubTrees().get(0)).getMembers().add(rules);
            md.store.updatedMetadataAll();
            Property davpath = md.create("davpath", "Property");
            davpath.setPropertyName("davpath");
            davpath.setDefaultValue("http://localhost:" + tomcat.getConnector().getLocalPort() + "/rules/Pricing");
            rules.getProperties().add(davpath);
            md.save();

            Mains.defineTypes(dir, md.port,
                  "<TypeDefinition2 Name=\"BusinessRuleFlow\" TypeName=\"BusinessRuleFlow\" MetadataType=\"Transformation\" Desc=\"Business rule flow\""
                + " LogicalTypeClass=\"com.ralnoro.metadata.logical.businessruleflow.BusinessRuleFlowType\"/>");

            File spk = dir.resolve("rules.spk").toFile();
            Mains.runBatchToolSuccessfully(dir, md.port, "com.ralnoro.metadata.promotion.BatchExporter", "-package", spk.getPath(), "-objects", "/BIP Tree/Rules/Pricing(BusinessRuleFlow)");

            // the folder is gone from the content server; the import of the copy writes it again
            HttpURLConnection delete = (HttpURLConnection) new URL(davpath.getDefaultValue()).openConnection();
            delete.setRequestMethod("DELETE");
            assertEquals(204, delete.getResponseCode());
            assertFalse(Files.exists(flow));
            String out = Mains.runBatchToolSuccessfully(dir, md.port, "com.ralnoro.metadata.promotion.BatchImporter", "-package", spk.getPath(), "-target", "/BIP Tree/Copy");
            // added lowest first, numbered by the server's folder: 1.2 becomes 1.0, 1.10 becomes 1.1
            assertEquals("<RuleFlow version=\"1.2\"/>", Files.readString(flow.resolve("1.0")), out);
            assertEquals("<RuleFlow version=\"1.10\"/>", Files.readString(flow.resolve("1.1")), out);
            assertFalse(Files.exists(flow.resolve("1.2")));

        }
        finally
        {
            tomcat.stop();
            tomcat.destroy();
        }
    }
}
