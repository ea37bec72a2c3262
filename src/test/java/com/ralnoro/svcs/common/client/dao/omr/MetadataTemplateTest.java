/*
 * Builds a small folder tree in a metadata server and starts the platform services from a
 * deployment file. It then connects a repository and asks the template for public objects by path
 * and by id. The template gets its user through a provider whose session and user contexts are
 * dynamic proxies built by answering. The same document is also found by walking the folders model
 * from the root. Services are terminated in finally, so a failed assertion does not leave them
 * running.
 */
package com.ralnoro.svcs.common.client.dao.omr;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ralnoro.metadata.remote.Document;
import com.ralnoro.metadata.remote.Tree;
import com.ralnoro.services.deployment.CorePlatformServices;
import com.ralnoro.services.deployment.MetadataSourceInterface;
import com.ralnoro.services.deployment.PlatformServicesConfiguration;
import com.ralnoro.services.deployment.URLMetadataSource;
import com.ralnoro.services.information.OMIRepository;
import com.ralnoro.services.information.OMIServer;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;
import com.ralnoro.services.information.metadata.PathUrl;
import com.ralnoro.services.information.sasfolders.FolderModelFactory;
import com.ralnoro.services.information.sasfolders.PublicObjectNodeInterface;
import com.ralnoro.services.information.sasfolders.SASFoldersModelInterface;
import com.ralnoro.services.information.sasfolders.SASFoldersUtil;
import com.ralnoro.services.session.SessionContextInterface;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.svcs.commons.ObjectIdentity;

import java.lang.reflect.Proxy;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import testutil.MetadataStandIn;

/**
 * The metadata template finds public objects of the metadata server (the stand-in served by a bridge
 * daemon on localhost) by path and by id through the SAS folders model, for the user of its session.
 */
class MetadataTemplateTest
{
   /** Answers each getter named in the map with its value, the others with null. */
   private static <T> T answering(Class<T> type, Map<String, Object> results)
   {
      // The method name alone is the key, so overloads share one answer, and methods not in the
      // map get null.
      return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type },
         (proxy, method, args) -> results.get(method.getName())));
   }

   @Test
   void aPublicObjectIsFoundByPathAndByIdThroughTheFoldersModel() throws Exception
   {
      MetadataStandIn md = new MetadataStandIn();
      int port = Integer.parseInt(md.port);
      // Registers the Folder and Document types, on Tree and Document objects, before any such
      // objects are created.
      for (String[] type : new String[][] {{"Folder", "Tree"}, {"Document", "Document"}})
         md.typeDefinition(type[0], type[1], null);
      Tree top = md.folder(null, "Shared Data");
      Tree reportsTree = md.folder(top, "Reports");
      Document salesDocument = md.create("Sales", "Document");
      salesDocument.setPublicType("Document");
      // The document joins the Reports folder through its members, and save writes the whole tree
      // to the server before any lookup.
      reportsTree.getMembers().add(salesDocument);
      md.save();

      MetadataSourceInterface[] sources = { new URLMetadataSource(getClass().getResource("/com/ralnoro/services/deployment/platform-deployment.xml")) };
      // Services are configured from the deployment file on the class path before startServices
      // runs.
      CorePlatformServices.setServicesConfiguration(new PlatformServicesConfiguration(sources, null));
      CorePlatformServices.startServices();
      try
      {
         OMIRepository repos = new OMIRepository();
         // Connects as tester to the same port the metadata was saved to.
         assertTrue(repos.connect("localhost", port, "tester", "secret", null));
         // the name that the information service's repository definition gives the connection
         repos.setISName("Foundation");
         OMIServer server = new OMIServer(repos);
         FolderInterface reports = repos.getRootFolder("Shared Data").getSubfolder("Reports");
         // Read straight through the repository, this gives the identifier the template's results
         // are compared with.
         MetadataInterface sales = reports.getItemByType("Sales", "Document");

         MetadataTemplate template = new MetadataTemplate();
         UserContextInterface user = answering(UserContextInterface.class, Map.of("getAuthServer", server, "getName", "tester"));
         // The same proxy user goes on the repository and comes back through the session context,
         // so both see one user whose auth server is this OMIServer.
         repos.setUserContext(user);
         template.setUserSessionContextProvider(answering(UserSessionContextProvider.class,
            Map.of("getSessionContext", answering(SessionContextInterface.class, Map.of("getUserContext", user)))));

         // The path runs from the root folder, and the type picks which item of that name is
         // returned.
         PublicObjectInterface found = template.getPublicObjectByPath("/Shared Data/Reports/Sales", "Document", 1L);
         assertEquals(sales.getIdentifier(), found.getIdentifier());
         assertEquals("/Shared Data/Reports/Sales", ((PublicObjectNodeInterface) found).getDisplayPath());
         // The same path asked for as a Folder returns null rather than the document.
         assertNull(template.getPublicObjectByPath("/Shared Data/Reports/Sales", "Folder", 28L), "another type is not found");

         // The id joins the folder's identifier and its name with a slash; it resolves to the
         // Reports folder, at level 2 under Shared Data.
         PublicObjectInterface folder = template.getPublicObjectById(
            new ObjectIdentity(28L, reports.getIdentifier() + "/Reports"), "Folder");
         assertEquals("Reports", folder.getName());
         assertEquals(2, ((PublicObjectNodeInterface) folder).getLevel());

         // the same objects walked from the root folder: folders are read as they are opened
         SASFoldersModelInterface model = FolderModelFactory.createSASFoldersModel(server);
         PublicObjectNodeInterface node = (PublicObjectNodeInterface) SASFoldersUtil.findNodeByPath(
            PathUrl.newPathUrlFromAbsolutePath(server, "/Shared Data/Reports/Sales(Document)"), model);
         assertEquals(sales.getIdentifier(), node.getIdentifier());
         assertEquals("/Shared Data/Reports/Sales(Document)", node.getAbsolutePath());
         // getObjectPath gives the folder names above the node, without the document's own name.
         assertEquals(List.of("Shared Data", "Reports"), List.of(SASFoldersUtil.getObjectPath(node)));
      }
      finally
      {
         CorePlatformServices.terminateServices();
      }
   }
}
