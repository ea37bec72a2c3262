package com.ralnoro.services.information.search;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ralnoro.iom.orb.brg.ORBImpl;
import com.ralnoro.metadata.logical.ServicesUtil;
import com.ralnoro.metadata.remote.Document;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdFactoryImpl;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.SoftwareComponent;
import com.ralnoro.metadata.remote.Tree;
import com.ralnoro.metadata.remote.TypeDefinition;
import com.ralnoro.services.deployment.CorePlatformServices;
import com.ralnoro.services.information.OMIRepository;
import com.ralnoro.services.information.ServerInterface;
import com.ralnoro.services.information.metadata.PathUrl;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * A search of the folders of the metadata server stand-in, as the search screens run it: from the
 * root folder or from a folder, into the subfolders or not, with name and type filters.
 */
class SearchTest
{
   private static List<String> names(List<PublicObjectInterface> objects) throws Exception
   {
      List<String> names = new ArrayList<String>();
      for (PublicObjectInterface o : objects)
      {
         names.add(o.getName());
      }
      return names;
   }

   @Test
   void searchKeepsTheObjectsOfItsScopeThatPassItsFilters() throws Exception
   {
      int port = new ORBImpl().getDaemon("defaultclassname=com.ralnoro.stubs.omr.MetadataServer lockserver").start();
      MdFactory factory = new MdFactoryImpl();
      factory.getConnection().makeOMRConnection("localhost", Integer.toString(port), "tester", "secret");
      String repository = factory.getOMIUtil().getFoundationReposID();
      String reposPart = repository.substring(repository.indexOf('.') + 1);
      MdObjectStore store = factory.createObjectStore();
      SoftwareComponent bip = (SoftwareComponent) factory.createComplexMetadataObject(store, null, "BIP Service", "SoftwareComponent", reposPart);
      bip.setClassIdentifier(OMIRepository.ROOT_CLASSIDENTIFIER);
      for (String[] type : new String[][] { { "Folder", "Tree" }, { "Document", "Document" } })
      {
         TypeDefinition definition = (TypeDefinition) factory.createComplexMetadataObject(store, null, type[0], "TypeDefinition", reposPart);
         definition.setTypeName(type[0]);
         definition.setMetadataType(type[1]);
         definition.setContainerType("Folder");
      }
      Tree top = (Tree) factory.createComplexMetadataObject(store, null, "BIP Tree", "Tree", reposPart);
      top.setPublicType("Folder");
      bip.getSoftwareTrees().add(top);
      for (String name : new String[] { "Sales", "Marketing" })
      {
         Tree folder = (Tree) factory.createComplexMetadataObject(store, null, name, "Tree", reposPart);
         folder.setPublicType("Folder");
         top.getSubTrees().add(folder);
         Tree archive = (Tree) factory.createComplexMetadataObject(store, null, name + " Archive", "Tree", reposPart);
         archive.setPublicType("Folder");
         folder.getSubTrees().add(archive);
      }
      Document figures = (Document) factory.createComplexMetadataObject(store, null, "Sales figures", "Document", reposPart);
      figures.setPublicType("Document");
      top.getMembers().add(figures);
      store.updatedMetadataAll();
      factory.dispose();

      ServicesUtil.startLocalServices();
      try
      {
         OMIRepository repos = new OMIRepository();
         assertTrue(repos.connect("localhost", port, "tester", "secret", null));
         repos.setISName("Foundation");
         ServerInterface server = repos.getServer();

         Search search = SearchFactory.createSearch(server);
         search.addFilter(new ObjectNameFilter("sales", false));
         assertEquals(Arrays.asList("Sales", "Sales Archive", "Sales figures"), names(search.search()));

         search.setFolderScope(PathUrl.newPathUrlFromAbsolutePath(server, "/BIP Tree"), false);
         assertEquals(Arrays.asList("Sales", "Sales figures"), names(search.search()));

         search.getFilters().clear();
         search.addFilter(new PublicTypeFilter(Arrays.asList("Document")));
         search.setFolderScope(null, true);
         assertEquals(Arrays.asList("Sales figures"), names(search.search()));

         search.setFolderScope(PathUrl.newPathUrlFromAbsolutePath(server, "/BIP Tree/Nowhere"), true);
         SearchCriteriaException fault = assertThrows(SearchCriteriaException.class, search::search);
         assertEquals(Arrays.asList("The folder to search, /BIP Tree/Nowhere, was not found."), fault.getMessageList());
      }
      finally
      {
         CorePlatformServices.terminateServices();
      }
   }
}
