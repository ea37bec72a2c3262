package com.ralnoro.metadata.logical.cube;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeTrue;

import com.ralnoro.iom.orb.brg.ORBImpl;
import com.ralnoro.metadata.remote.ClassifierMap;
import com.ralnoro.metadata.remote.Cube;
import com.ralnoro.metadata.remote.Job;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdFactoryImpl;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.SoftwareComponent;
import com.ralnoro.metadata.remote.TransformationActivity;
import com.ralnoro.metadata.remote.TransformationStep;
import com.ralnoro.metadata.remote.Tree;
import com.ralnoro.services.information.OMIRepository;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.zip.ZipFile;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import testutil.Mains;

/**
 * The batch exporter, in its own JVM against the metadata server stand-in on localhost, exports a
 * cube only together with the job that builds it (the cube type's export listener): the cube alone
 * is refused, the cube with its cube build job is written to the package. The tool needs a display.
 */
class CubeExportListenerTest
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
   void aCubeIsExportedOnlyWithTheJobThatBuildsIt() throws Exception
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
      Tree cubes = (Tree) factory.createComplexMetadataObject(store, null, "Cubes", "Tree", reposPart);
      cubes.setPublicType("Folder");
      top.getSubTrees().add(cubes);
      Cube cube = (Cube) factory.createComplexMetadataObject(store, null, "SALES", "Cube", reposPart);
      cube.setPublicType("Cube");
      cube.setUsageVersion(5000000); // 5.0, the version of the cubes of this client
      cubes.getMembers().add(cube);
      // the cube's load map runs in a step of the activity of its build job
      ClassifierMap map = (ClassifierMap) factory.createComplexMetadataObject(store, null, "SALES load", "ClassifierMap", reposPart);
      cube.getTargetClassifierMaps().add(map);
      TransformationStep step = (TransformationStep) factory.createComplexMetadataObject(store, null, "step", "TransformationStep", reposPart);
      map.getSteps().add(step);
      TransformationActivity activity = (TransformationActivity) factory.createComplexMetadataObject(store, null, "activity", "TransformationActivity", reposPart);
      step.getActivities().add(activity);
      Job job = (Job) factory.createComplexMetadataObject(store, null, "SALES_BUILD", "Job", reposPart);
      job.setPublicType("Job.CubeBuild");
      job.setUsageVersion(1000000);
      activity.getJobs().add(job);
      cubes.getMembers().add(job);
      store.updatedMetadataAll();
      factory.dispose();

      Path xml = dir.resolve("types.xml");
      Files.writeString(xml, "<ApplicationMetadata xmlns=\"http://www.ralnoro.com/xml/schema/namespace/ApplicationMetadata-9.4\">"
            + "<TypeDefinition2 Name=\"Folder\" TypeName=\"Folder\" MetadataType=\"Tree\" ContainerType=\"Folder\" Desc=\"Folder\"/>"
            + "<TypeDefinition2 Name=\"RootFolder\" TypeName=\"RootFolder\" MetadataType=\"Tree\" Desc=\"Root folder\"/>"
            + "<TypeDefinition2 Name=\"Cube\" TypeName=\"Cube\" MetadataType=\"Cube\" Desc=\"Cube\""
            + " LogicalTypeClass=\"com.ralnoro.metadata.logical.cube.CubeType\"/>"
            + "<TypeDefinition2 Name=\"Job.CubeBuild\" TypeName=\"Job.CubeBuild\" MetadataType=\"Job\" Desc=\"Cube build job\""
            + " LogicalTypeClass=\"com.ralnoro.metadata.logical.jobcube.JobCubeType\"/>"
            + "</ApplicationMetadata>");
      assertEquals(0, run("com.ralnoro.metadata.tools.appmeta.ApplicationMetadataUtility2", "-nolog", xml.toString())[0]);

      Object[] r = run("com.ralnoro.metadata.promotion.BatchExporter", "-package", dir.resolve("cube.spk").toString(),
            "-objects", "/BIP Tree/Cubes/SALES(Cube)");
      assertNotEquals(0, r[0], (String) r[1]);
      assertTrue(((String) r[1]).contains("The export failed: Jobs not exported error: SALES"), (String) r[1]);

      File spk = dir.resolve("cubeandjob.spk").toFile();
      r = run("com.ralnoro.metadata.promotion.BatchExporter", "-package", spk.getPath(),
            "-objects", "/BIP Tree/Cubes/SALES(Cube)", "/BIP Tree/Cubes/SALES_BUILD(Job.CubeBuild)");
      assertEquals(0, r[0], (String) r[1]);
      try (ZipFile zip = new ZipFile(spk))
      {
         String deployMap = new String(zip.getInputStream(zip.getEntry("DeployMap.xml")).readAllBytes(), StandardCharsets.UTF_8);
         assertTrue(deployMap.contains("Path=\"/BIP Tree/Cubes/SALES(Cube)\"") && deployMap.contains("Path=\"/BIP Tree/Cubes/SALES_BUILD(Job.CubeBuild)\""), deployMap);
      }
   }
}
