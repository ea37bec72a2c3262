package com.ralnoro.metadata.logical.secureddata;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeTrue;

import com.ralnoro.iom.orb.brg.ORBImpl;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.ExternalIdentity;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdFactoryImpl;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.SASPassword;
import com.ralnoro.metadata.remote.SecuredLibrary;
import com.ralnoro.metadata.remote.SecuredTable;
import com.ralnoro.metadata.remote.SoftwareComponent;
import com.ralnoro.metadata.remote.Tree;
import com.ralnoro.services.information.OMIRepository;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import testutil.Mains;

/**
 * A secured library exported by the batch exporter and imported back by the batch importer, each
 * tool in its own JVM against the metadata server stand-in on localhost, the type definition naming
 * the secured library type: its import listener refuses another folder, and a library imported as
 * new gets none of the source's passwords while it shares the source's data (keeps its identities
 * and its tables'). The tools need a display.
 */
class SecuredLibraryImportTest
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

   private static ExternalIdentity identity(MdFactory factory, MdObjectStore store, String reposPart, String id) throws Exception
   {
      ExternalIdentity identity = (ExternalIdentity) factory.createComplexMetadataObject(store, null, "Identity", "ExternalIdentity", reposPart);
      identity.setIdentifier(id);
      return identity;
   }

   /** The text of all entries of a package. */
   private static String packageText(File spk) throws Exception
   {
      StringBuilder text = new StringBuilder();
      try (ZipFile zip = new ZipFile(spk))
      {
         for (ZipEntry entry : java.util.Collections.list(zip.entries()))
            text.append(new String(zip.getInputStream(entry).readAllBytes(), StandardCharsets.UTF_8));
      }
      return text.toString();
   }

   private static SecuredLibrary fetch(MdFactory factory, String id) throws Exception
   {
      return (SecuredLibrary) factory.getOMIUtil().getMetadataAllDepths(factory.createObjectStore(), "SecuredLibrary", id, null, null,
            "<Templates><SecuredLibrary><DefaultPasswords/><ExternalIdentities/><SecuredTables/></SecuredLibrary>"
            + "<SecuredTable><ExternalIdentities/></SecuredTable></Templates>", 268);
   }

   @Test
   void aSecuredLibraryImportedAsNewSharesTheDataButNotThePasswords() throws Exception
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
      Tree secured = null;
      for (String name : new String[] { "Secured", "Copy" })
      {
         Tree folder = (Tree) factory.createComplexMetadataObject(store, null, name, "Tree", reposPart);
         folder.setPublicType("Folder");
         top.getSubTrees().add(folder);
         secured = secured == null ? folder : secured;
      }
      SecuredLibrary library = (SecuredLibrary) factory.createComplexMetadataObject(store, null, "SALES", "SecuredLibrary", reposPart);
      library.setPublicType("SecuredLibrary");
      library.setDesc("Sales data");
      library.getExternalIdentities().add(identity(factory, store, reposPart, "library-guid"));
      SASPassword key = (SASPassword) factory.createComplexMetadataObject(store, null, "Key", "SASPassword", reposPart);
      key.setType("MBL_K");
      key.setPassword("secret");
      library.getDefaultPasswords().add(key);
      SecuredTable table = (SecuredTable) factory.createComplexMetadataObject(store, null, "ORDERS", "SecuredTable", reposPart);
      table.setPublicType("SecuredTable");
      table.getExternalIdentities().add(identity(factory, store, reposPart, "table-guid"));
      library.getSecuredTables().add(table);
      secured.getMembers().add(library);
      store.updatedMetadataAll();
      String originalId = library.getFQID();
      factory.dispose();

      Path xml = dir.resolve("types.xml");
      Files.writeString(xml, "<ApplicationMetadata xmlns=\"http://www.ralnoro.com/xml/schema/namespace/ApplicationMetadata-9.4\">"
            + "<TypeDefinition2 Name=\"Folder\" TypeName=\"Folder\" MetadataType=\"Tree\" ContainerType=\"Folder\" Desc=\"Folder\"/>"
            + "<TypeDefinition2 Name=\"RootFolder\" TypeName=\"RootFolder\" MetadataType=\"Tree\" Desc=\"Root folder\"/>"
            + "<TypeDefinition2 Name=\"SecuredLibrary\" TypeName=\"SecuredLibrary\" MetadataType=\"SecuredLibrary\" Desc=\"Secured library\""
            + " LogicalTypeClass=\"com.ralnoro.metadata.logical.secureddata.SecuredLibraryType\"/>"
            + "<TypeDefinition2 Name=\"SecuredTable\" TypeName=\"SecuredTable\" MetadataType=\"SecuredTable\" Desc=\"Secured table\""
            + " LogicalTypeClass=\"com.ralnoro.metadata.logical.secureddata.SecuredTableType\"/>"
            + "</ApplicationMetadata>");
      assertEquals(0, run("com.ralnoro.metadata.tools.appmeta.ApplicationMetadataUtility2", "-nolog", xml.toString())[0]);

      File spk = dir.resolve("sales.spk").toFile();
      Object[] r = run("com.ralnoro.metadata.promotion.BatchExporter", "-package", spk.getPath(), "-objects", "/BIP Tree/Secured/SALES(SecuredLibrary)");
      assertEquals(0, r[0], (String) r[1]);
      // the package keeps the library's key
      assertTrue(packageText(spk).contains("<DefaultPasswords><SASPassword"));
      // a secured library goes back only where it came from
      r = run("com.ralnoro.metadata.promotion.BatchImporter", "-package", spk.getPath(), "-target", "/BIP Tree/Copy");
      assertEquals(8, r[0], (String) r[1]);
      assertTrue(((String) r[1]).contains("It must be imported into the same path in which it was exported from"), (String) r[1]);

      // into its own folder, once the library is gone there, it comes back as a new library
      factory = connect();
      try
      {
         factory.getOMIUtil().deleteMetadataObject(fetch(factory, originalId));
      }
      finally
      {
         factory.dispose();
      }
      r = run("com.ralnoro.metadata.promotion.BatchImporter", "-package", spk.getPath(), "-target", "/BIP Tree/Secured");
      assertEquals(0, r[0], (String) r[1]);
      assertTrue(((String) r[1]).contains("The import is complete."), (String) r[1]);

      // without the source's key, sharing the data of the source (its identities and its table's)
      factory = connect();
      try
      {
         List libraries = factory.getOMIUtil().getMetadataObjects(factory.getOMIUtil().getFoundationReposID(), "SecuredLibrary", 0);
         assertEquals(1, libraries.size());
         SecuredLibrary imported = fetch(factory, ((CMetadata) libraries.get(0)).getFQID());
         assertEquals("SALES Sales data", imported.getName() + " " + imported.getDesc());
         assertEquals(0, imported.getDefaultPasswords().size());
         String libraryGuid = ((ExternalIdentity) imported.getExternalIdentities().get(0)).getIdentifier();
         assertEquals("library-guid", libraryGuid);
         assertEquals(1, imported.getSecuredTables().size());
         SecuredTable importedTable = (SecuredTable) imported.getSecuredTables().get(0);
         assertEquals("ORDERS", importedTable.getName());
         String tableGuid = ((ExternalIdentity) importedTable.getExternalIdentities().get(0)).getIdentifier();
         assertEquals("table-guid", tableGuid);
      }
      finally
      {
         factory.dispose();
      }
   }
}
