package com.ralnoro.metadata.logical.shareddimension;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeTrue;

import com.ralnoro.iom.orb.brg.ORBImpl;
import com.ralnoro.metadata.remote.Hierarchy;
import com.ralnoro.metadata.remote.Level;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdFactoryImpl;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.SharedDimension;
import com.ralnoro.metadata.remote.SoftwareComponent;
import com.ralnoro.metadata.remote.Tree;
import com.ralnoro.services.information.OMIRepository;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import testutil.Mains;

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

   /** Runs the tool's main with the server's connection options; returns its exit code and output. */
   private Object[] run(String className, String... args) throws Exception
   {
      return Mains.runBatchTool(dir, port, className, args);
   }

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
      port = Integer.toString(new ORBImpl().getDaemon("defaultclassname=com.ralnoro.stubs.omr.MetadataServer lockserver").start());
      MdFactory factory = connect();
      String repository = factory.getOMIUtil().getFoundationReposID();
      String reposPart = repository.substring(repository.indexOf('.') + 1);
      MdObjectStore store = factory.createObjectStore();
      SoftwareComponent bip = (SoftwareComponent) factory.createComplexMetadataObject(store, null, "BIP Service", "SoftwareComponent", reposPart);
      bip.setClassIdentifier(OMIRepository.ROOT_CLASSIDENTIFIER);
      bip.setPublicType("RootFolder");
      Tree top = (Tree) factory.createComplexMetadataObject(store, null, "BIP Tree", "Tree", reposPart);
      top.setPublicType("Folder");
      bip.getSoftwareTrees().add(top);
      Tree dims = null;
      for (String name : new String[] { "Dims", "Copy" })
      {
         Tree folder = (Tree) factory.createComplexMetadataObject(store, null, name, "Tree", reposPart);
         folder.setPublicType("Folder");
         top.getSubTrees().add(folder);
         dims = dims == null ? folder : dims;
      }
      SharedDimension geo = (SharedDimension) factory.createComplexMetadataObject(store, null, "GEO", "SharedDimension", reposPart);
      geo.setPublicType("SharedDimension");
      geo.setUsageVersion(SharedDimension_1_0);
      geo.setUniqueName("[GEO]");
      dims.getMembers().add(geo);
      Level country = (Level) factory.createComplexMetadataObject(store, null, "COUNTRY", "Level", reposPart);
      geo.getLevels().add(country);
      Hierarchy hierarchy = (Hierarchy) factory.createComplexMetadataObject(store, null, "GEO", "Hierarchy", reposPart);
      geo.getHierarchies().add(hierarchy);
      hierarchy.getLevels().add(country);
      store.updatedMetadataAll();
      String geoId = geo.getFQID();
      factory.dispose();

      Path xml = dir.resolve("types.xml");
      Files.writeString(xml, "<ApplicationMetadata xmlns=\"http://www.ralnoro.com/xml/schema/namespace/ApplicationMetadata-9.4\">"
            + "<TypeDefinition2 Name=\"Folder\" TypeName=\"Folder\" MetadataType=\"Tree\" ContainerType=\"Folder\" Desc=\"Folder\"/>"
            + "<TypeDefinition2 Name=\"RootFolder\" TypeName=\"RootFolder\" MetadataType=\"Tree\" Desc=\"Root folder\"/>"
            + "<TypeDefinition2 Name=\"SharedDimension\" TypeName=\"SharedDimension\" MetadataType=\"SharedDimension\" Desc=\"Shared dimension\""
            + " LogicalTypeClass=\"com.ralnoro.metadata.logical.shareddimension.SharedDimensionType\"/>"
            + "</ApplicationMetadata>");
      assertEquals(0, run("com.ralnoro.metadata.tools.appmeta.ApplicationMetadataUtility2", "-nolog", xml.toString())[0]);

      File spk = dir.resolve("geo.spk").toFile();
      Object[] r = run("com.ralnoro.metadata.promotion.BatchExporter", "-package", spk.getPath(), "-objects", "/BIP Tree/Dims/GEO(SharedDimension)");
      assertEquals(0, r[0], (String) r[1]);
      r = run("com.ralnoro.metadata.promotion.BatchImporter", "-package", spk.getPath(), "-target", "/BIP Tree/Copy");
      assertEquals(0, r[0], (String) r[1]);
      assertTrue(((String) r[1]).contains("The import is complete."), (String) r[1]);

      factory = connect();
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
