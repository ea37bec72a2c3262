package com.ralnoro.metadata.logical.shareddimension;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeTrue;

import com.ralnoro.metadata.remote.Hierarchy;
import com.ralnoro.metadata.remote.Level;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdFactoryImpl;
import com.ralnoro.metadata.remote.SharedDimension;
import com.ralnoro.metadata.remote.Tree;

import java.io.File;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import testutil.Mains;
import testutil.MetadataStandIn;

/**
 * A shared dimension exported by the batch exporter and imported by the batch importer into another
 * folder, each tool in its own JVM against the metadata server stand-in on localhost: the shared
 * dimension type's import listener prepares the new copy for its cubes to be built again (its unique
 * name is cleared) and leaves the original as it was. The tools need a display.
 */
class SharedDimensionImportListenerTest
{
   @TempDir
   Path dir;

   private String port;

   private MdFactory connect() throws Exception
   {
      MdFactory factory = new MdFactoryImpl();
      factory.getConnection().makeOMRConnection("localhost", port, "tester", "secret");
      return factory;
   }

   @Test
   void theImportedCopyOfASharedDimensionLosesItsUniqueName() throws Exception
   {
      assumeTrue(System.getenv("DISPLAY") != null, "no display");
      MetadataStandIn md = new MetadataStandIn();
      port = md.port;
      Tree top = md.folder(null, "BIP Tree");
      Tree dims = null;
      for (String name : new String[] { "Dims", "Copy" })
      {
         Tree folder = md.folder(top, name);
         dims = dims == null ? folder : dims;
      }
      SharedDimension geo = md.create("GEO", "SharedDimension");
      geo.setPublicType("SharedDimension");
      geo.setUsageVersion(SharedDimension_1_0);
      geo.setUniqueName("[GEO]");
      dims.getMembers().add(geo);
      Level country = md.create("COUNTRY", "Level");
      geo.getLevels().add(country);
      Hierarchy hierarchy = md.create("GEO", "Hierarchy");
      geo.getHierarchies().add(hierarchy);
      hierarchy.getLevels().add(country);
      md.store.updatedMetadataAll();
      String geoId = geo.getFQID();
      md.factory.dispose();

      Mains.defineTypes(dir, port,
              "<TypeDefinition2 Name=\"SharedDimension\" TypeName=\"SharedDimension\" MetadataType=\"SharedDimension\" Desc=\"Shared dimension\""
            + " LogicalTypeClass=\"com.ralnoro.metadata.logical.shareddimension.SharedDimensionType\"/>");

      File spk = dir.resolve("geo.spk").toFile();
      Mains.runBatchToolSuccessfully(dir, port, "com.ralnoro.metadata.promotion.BatchExporter", "-package", spk.getPath(), "-objects", "/BIP Tree/Dims/GEO(SharedDimension)");
      String out = Mains.runBatchToolSuccessfully(dir, port, "com.ralnoro.metadata.promotion.BatchImporter", "-package", spk.getPath(), "-target", "/BIP Tree/Copy");
      assertTrue(out.contains("The import is complete."), out);

      MdFactory factory = connect();
      try
      {
         List<String> uniqueNames = new ArrayList<String>();
         for (Object o : factory.getOMIUtil().getMetadataObjects(factory.getOMIUtil().getFoundationReposID(), "SharedDimension", 0))
         {
            SharedDimension dimension = (SharedDimension) factory.getOMIUtil().getMetadataAllDepths(factory.createObjectStore(),
                  "SharedDimension", ((com.ralnoro.metadata.remote.CMetadata) o).getFQID(), null, null, "<Templates><SharedDimension/></Templates>", 268);
            uniqueNames.add((dimension.getFQID().equals(geoId) ? "original " : "copy ") + dimension.getName() + " " + dimension.getUniqueName());
         }
         uniqueNames.sort(null);
         assertEquals(Arrays.asList("copy GEO ", "original GEO [GEO]"), uniqueNames);
      }
      finally
      {
         factory.dispose();
      }
   }

   /** Usage version 1.0, encoded as the server keeps it: the only version that the import takes. */
   private static final double SharedDimension_1_0 = 1000000;
}
