/*
 * Builds a folder tree with MetadataStandIn, connects an OMIRepository to it, and runs one Search
 * under several scopes and filters, checking the names found each time. A name filter over the
 * whole tree finds folders and a document at any depth. A scope on the top folder without
 * subfolders finds only its direct members. A public-type filter keeps only the document. A scope
 * on a missing folder makes search throw SearchCriteriaException.
 */
package com.ralnoro.services.information.search;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ralnoro.metadata.logical.ServicesUtil;
import com.ralnoro.metadata.remote.Document;
import com.ralnoro.metadata.remote.Tree;
import com.ralnoro.services.deployment.CorePlatformServices;
import com.ralnoro.services.information.OMIRepository;
import com.ralnoro.services.information.ServerInterface;
import com.ralnoro.services.information.metadata.PathUrl;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;
import testutil.MetadataStandIn;

/**
 * A search of the folders of the metadata server stand-in, as the search screens run it: from the
 * root folder or from a folder, into the subfolders or not, with name and type filters.
 */
class SearchTest
{
   /**
    * Keeps the order search returned, since the assertions compare ordered lists.
    */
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
      MetadataStandIn md = new MetadataStandIn();
      int port = Integer.parseInt(md.port);
      for (String[] type : new String[][] { { "Folder", "Tree" }, { "Document", "Document" } })
         md.typeDefinition(type[0], type[1], null);
      Tree top = md.folder(null, "BIP Tree");
      // Each name gets a folder under the top folder and an archive folder inside it, giving the
      // tree objects two levels down.
      for (String name : new String[] { "Sales", "Marketing" })
      {
         Tree folder = md.folder(top, name);
         Tree archive = md.folder(folder, name + " Archive");
      }
      Document figures = md.create("Sales figures", "Document");
      figures.setPublicType("Document");
      top.getMembers().add(figures);
      md.save();

      ServicesUtil.startLocalServices();
      try
      {
         OMIRepository repos = new OMIRepository();
         assertTrue(repos.connect("localhost", port, "tester", "secret", null));
         repos.setISName("Foundation");
         ServerInterface server = repos.getServer();

         Search search = SearchFactory.createSearch(server);
         // The lowercase "sales" matches Sales, Sales Archive and Sales figures, so this filter
         // matches part of a name regardless of case.
         search.addFilter(new ObjectNameFilter("sales", false));
         assertEquals(Arrays.asList("Sales", "Sales Archive", "Sales figures"), names(search.search()));

         // With false, the search stays within /BIP Tree itself, so Sales Archive, one level
         // further down, drops out.
         search.setFolderScope(PathUrl.newPathUrlFromAbsolutePath(server, "/BIP Tree"), false);
         assertEquals(Arrays.asList("Sales", "Sales figures"), names(search.search()));

         // Clearing the filters and setting a null scope with true searches the whole tree again;
         // only the document has the public type Document.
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
         // Stops the services started above even when an assertion fails.
         CorePlatformServices.terminateServices();
      }
   }
}
