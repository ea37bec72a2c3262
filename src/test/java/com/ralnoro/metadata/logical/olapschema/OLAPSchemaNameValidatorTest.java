package com.ralnoro.metadata.logical.olapschema;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeTrue;

import com.ralnoro.metadata.remote.OLAPSchema;
import com.ralnoro.metadata.remote.Tree;

import java.io.File;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import testutil.Mains;
import testutil.MetadataStandIn;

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

   @Test
   void aSchemaImportedIntoAnotherFolderIsRenamedWhileItsNameIsTaken() throws Exception
   {
      assumeTrue(System.getenv("DISPLAY") != null, "no display");
      MetadataStandIn md = new MetadataStandIn();
      Tree top = md.folder(null, "BIP Tree");
      Tree schemas = null;
      for (String name : new String[] { "Schemas", "Copy" })
      {
         Tree folder = md.folder(top, name);
         schemas = schemas == null ? folder : schemas;
      }
      OLAPSchema schema = md.create("SCHEMA1", "OLAPSchema");
      schema.setPublicType("OLAPSchema");
      schema.setUsageVersion(1000000); // 1.0, the only version that the OLAP schema listeners take
      schemas.getMembers().add(schema);
      md.save();

      Mains.defineTypes(dir, md.port,
              "<TypeDefinition2 Name=\"OLAPSchema\" TypeName=\"OLAPSchema\" MetadataType=\"OLAPSchema\" Desc=\"OLAP schema\""
            + " LogicalTypeClass=\"com.ralnoro.metadata.logical.olapschema.OLAPSchemaType\"/>");

      File spk = dir.resolve("schema.spk").toFile();
      Mains.runBatchToolSuccessfully(dir, md.port, "com.ralnoro.metadata.promotion.BatchExporter", "-package", spk.getPath(), "-objects", "/BIP Tree/Schemas/SCHEMA1(OLAPSchema)");
      Object[] r = Mains.runBatchTool(dir, md.port, "com.ralnoro.metadata.promotion.BatchImporter", "-package", spk.getPath(), "-target", "/BIP Tree/Copy");
      assertEquals(4, r[0], (String) r[1]);
      assertTrue(((String) r[1]).contains("The OLAP schema /BIP Tree/Copy/SCHEMA1 was renamed to"), (String) r[1]);
   }
}
