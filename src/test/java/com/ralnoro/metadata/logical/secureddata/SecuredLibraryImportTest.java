package com.ralnoro.metadata.logical.secureddata;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeTrue;

import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.ExternalIdentity;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdFactoryImpl;
import com.ralnoro.metadata.remote.SASPassword;
import com.ralnoro.metadata.remote.SecuredLibrary;
import com.ralnoro.metadata.remote.SecuredTable;
import com.ralnoro.metadata.remote.Tree;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import testutil.Mains;
import testutil.MetadataStandIn;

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

   private MdFactory connect() throws Exception
   {
      MdFactory factory = new MdFactoryImpl();
      factory.getConnection().makeOMRConnection("localhost", port, "tester", "secret");
      return factory;
   }

   private static ExternalIdentity identity(MetadataStandIn md, String id) throws Exception
   {
      ExternalIdentity identity = md.create("Identity", "ExternalIdentity");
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
      MetadataStandIn md = new MetadataStandIn();
      port = md.port;
      Tree top = md.folder(null, "BIP Tree");
      Tree secured = null;
      for (String name : new String[] { "Secured", "Copy" })
      {
         Tree folder = md.folder(top, name);
         secured = secured == null ? folder : secured;
      }
      SecuredLibrary library = md.create("SALES", "SecuredLibrary");
      library.setPublicType("SecuredLibrary");
      library.setDesc("Sales data");
      library.getExternalIdentities().add(identity(md, "library-guid"));
      SASPassword key = md.create("Key", "SASPassword");
      key.setType("MBL_K");
      key.setPassword("secret");
      library.getDefaultPasswords().add(key);
      SecuredTable table = md.create("ORDERS", "SecuredTable");
      table.setPublicType("SecuredTable");
      table.getExternalIdentities().add(identity(md, "table-guid"));
      library.getSecuredTables().add(table);
      secured.getMembers().add(library);
      md.store.updatedMetadataAll();
      String originalId = library.getFQID();
      md.factory.dispose();

      Mains.defineTypes(dir, port,
              "<TypeDefinition2 Name=\"SecuredLibrary\" TypeName=\"SecuredLibrary\" MetadataType=\"SecuredLibrary\" Desc=\"Secured library\""
            + " LogicalTypeClass=\"com.ralnoro.metadata.logical.secureddata.SecuredLibraryType\"/>"
            + "<TypeDefinition2 Name=\"SecuredTable\" TypeName=\"SecuredTable\" MetadataType=\"SecuredTable\" Desc=\"Secured table\""
            + " LogicalTypeClass=\"com.ralnoro.metadata.logical.secureddata.SecuredTableType\"/>");

      File spk = dir.resolve("sales.spk").toFile();
      Mains.runBatchToolSuccessfully(dir, port, "com.ralnoro.metadata.promotion.BatchExporter", "-package", spk.getPath(), "-objects", "/BIP Tree/Secured/SALES(SecuredLibrary)");
      // the package keeps the library's key
      assertTrue(packageText(spk).contains("<DefaultPasswords><SASPassword"));
      // a secured library goes back only where it came from
      Object[] r = Mains.runBatchTool(dir, port, "com.ralnoro.metadata.promotion.BatchImporter", "-package", spk.getPath(), "-target", "/BIP Tree/Copy");
      assertEquals(8, r[0], (String) r[1]);
      assertTrue(((String) r[1]).contains("It must be imported into the same path in which it was exported from"), (String) r[1]);

      // into its own folder, once the library is gone there, it comes back as a new library
      MdFactory factory = connect();
      try
      {
         factory.getOMIUtil().deleteMetadataObject(fetch(factory, originalId));
      }
      finally
      {
         factory.dispose();
      }
      String out = Mains.runBatchToolSuccessfully(dir, port, "com.ralnoro.metadata.promotion.BatchImporter", "-package", spk.getPath(), "-target", "/BIP Tree/Secured");
      assertTrue(out.contains("The import is complete."), out);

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
