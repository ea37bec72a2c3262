package com.ralnoro.metadata.logical.cube;

import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeTrue;

import com.ralnoro.metadata.remote.ClassifierMap;
import com.ralnoro.metadata.remote.Cube;
import com.ralnoro.metadata.remote.Job;
import com.ralnoro.metadata.remote.TransformationActivity;
import com.ralnoro.metadata.remote.TransformationStep;
import com.ralnoro.metadata.remote.Tree;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.zip.ZipFile;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import testutil.Mains;
import testutil.MetadataStandIn;

/**
 * The batch exporter, in its own JVM against the metadata server stand-in on localhost, exports a
 * cube only together with the job that builds it (the cube type's export listener): the cube alone
 * is refused, the cube with its cube build job is written to the package. The tool needs a display.
 */
class CubeExportListenerTest
{
   @TempDir
   Path dir;

   @Test
   void aCubeIsExportedOnlyWithTheJobThatBuildsIt() throws Exception
   {
      assumeTrue(System.getenv("DISPLAY") != null, "no display");
      MetadataStandIn md = new MetadataStandIn();
      Tree top = md.folder(null, "BIP Tree");
      Tree cubes = md.folder(top, "Cubes");
      Cube cube = md.create("SALES", "Cube");
      cube.setPublicType("Cube");
      cube.setUsageVersion(5000000); // 5.0, the version of the cubes of this client
      cubes.getMembers().add(cube);
      // the cube's load map runs in a step of the activity of its build job
      ClassifierMap map = md.create("SALES load", "ClassifierMap");
      cube.getTargetClassifierMaps().add(map);
      TransformationStep step = md.create("step", "TransformationStep");
      map.getSteps().add(step);
      TransformationActivity activity = md.create("activity", "TransformationActivity");
      step.getActivities().add(activity);
      Job job = md.create("SALES_BUILD", "Job");
      job.setPublicType("Job.CubeBuild");
      job.setUsageVersion(1000000);
      activity.getJobs().add(job);
      cubes.getMembers().add(job);
      md.save();

      Mains.defineTypes(dir, md.port,
              "<TypeDefinition2 Name=\"Cube\" TypeName=\"Cube\" MetadataType=\"Cube\" Desc=\"Cube\""
            + " LogicalTypeClass=\"com.ralnoro.metadata.logical.cube.CubeType\"/>"
            + "<TypeDefinition2 Name=\"Job.CubeBuild\" TypeName=\"Job.CubeBuild\" MetadataType=\"Job\" Desc=\"Cube build job\""
            + " LogicalTypeClass=\"com.ralnoro.metadata.logical.jobcube.JobCubeType\"/>");

      Object[] r = Mains.runBatchTool(dir, md.port, "com.ralnoro.metadata.promotion.BatchExporter", "-package", dir.resolve("cube.spk").toString(),
            "-objects", "/BIP Tree/Cubes/SALES(Cube)");
      assertNotEquals(0, r[0], (String) r[1]);
      assertTrue(((String) r[1]).contains("The export failed: The build jobs of these cubes must be exported with them: SALES"), (String) r[1]);

      File spk = dir.resolve("cubeandjob.spk").toFile();
      Mains.runBatchToolSuccessfully(dir, md.port, "com.ralnoro.metadata.promotion.BatchExporter", "-package", spk.getPath(),
            "-objects", "/BIP Tree/Cubes/SALES(Cube)", "/BIP Tree/Cubes/SALES_BUILD(Job.CubeBuild)");
      try (ZipFile zip = new ZipFile(spk))
      {
         String deployMap = new String(zip.getInputStream(zip.getEntry("DeployMap.xml")).readAllBytes(), StandardCharsets.UTF_8);
         assertTrue(deployMap.contains("Path=\"/BIP Tree/Cubes/SALES(Cube)\"") && deployMap.contains("Path=\"/BIP Tree/Cubes/SALES_BUILD(Job.CubeBuild)\""), deployMap);
      }
   }
}
