package com.ralnoro.metadata.logical.olapschema;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeTrue;

import com.ralnoro.iom.orb.brg.ORBImpl;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdFactoryImpl;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.OLAPSchema;
import com.ralnoro.metadata.remote.SoftwareComponent;
import com.ralnoro.metadata.remote.Tree;
import com.ralnoro.services.information.OMIRepository;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import testutil.Mains;

/**
 * An OLAP schema's name is unique in the whole repository, not only in its folder: imported by the
 * batch importer (in its own JVM, against the metadata server stand-in on localhost) into another
 * folder while the exported schema still stands, the import renames the copy and warns (rc 4).
 * The tools need a display.
 */
class OLAPSchemaNameValidatorTest
{
   @TempDir
   Path dir;

   private String port;

   /** Runs the tool's main with the server's connection options; returns its exit code and output. */
   private Object[] run(String className, String... args) throws Exception
   {
      return Mains.runBatchTool(dir, port, className, args);
   }

   @Test
   void aSchemaImportedIntoAnotherFolderIsRenamedWhileItsNameIsTaken() throws Exception
   {
      assumeTrue(System.getenv("DISPLAY") != null, "no display");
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
      Tree schemas = null;
      for (String name : new String[] { "Schemas", "Copy" })
      {
         Tree folder = (Tree) factory.createComplexMetadataObject(store, null, name, "Tree", reposPart);
         folder.setPublicType("Folder");
         top.getSubTrees().add(folder);
         schemas = schemas == null ? folder : schemas;
      }
      OLAPSchema schema = (OLAPSchema) factory.createComplexMetadataObject(store, null, "SCHEMA1", "OLAPSchema", reposPart);
      schema.setPublicType("OLAPSchema");
      schema.setUsageVersion(1000000); // 1.0, the only version that the OLAP schema listeners take
      schemas.getMembers().add(schema);
      store.updatedMetadataAll();
      factory.dispose();

      Path xml = dir.resolve("types.xml");
      Files.writeString(xml, "<ApplicationMetadata xmlns=\"http://www.ralnoro.com/xml/schema/namespace/ApplicationMetadata-9.4\">"
            + "<TypeDefinition2 Name=\"Folder\" TypeName=\"Folder\" MetadataType=\"Tree\" ContainerType=\"Folder\" Desc=\"Folder\"/>"
            + "<TypeDefinition2 Name=\"RootFolder\" TypeName=\"RootFolder\" MetadataType=\"Tree\" Desc=\"Root folder\"/>"
            + "<TypeDefinition2 Name=\"OLAPSchema\" TypeName=\"OLAPSchema\" MetadataType=\"OLAPSchema\" Desc=\"OLAP schema\""
            + " LogicalTypeClass=\"com.ralnoro.metadata.logical.olapschema.OLAPSchemaType\"/>"
            + "</ApplicationMetadata>");
      assertEquals(0, run("com.ralnoro.metadata.tools.appmeta.ApplicationMetadataUtility2", "-nolog", xml.toString())[0]);

      File spk = dir.resolve("schema.spk").toFile();
      Object[] r = run("com.ralnoro.metadata.promotion.BatchExporter", "-package", spk.getPath(), "-objects", "/BIP Tree/Schemas/SCHEMA1(OLAPSchema)");
      assertEquals(0, r[0], (String) r[1]);
      r = run("com.ralnoro.metadata.promotion.BatchImporter", "-package", spk.getPath(), "-target", "/BIP Tree/Copy");
      assertEquals(4, r[0], (String) r[1]);
      assertTrue(((String) r[1]).contains("Renamed object conflict: OLAP schema, /BIP Tree/Copy/SCHEMA1"), (String) r[1]);
   }
}
