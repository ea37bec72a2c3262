/*
 * Starts a bridge daemon serving the stub metadata server. Through MdFactory it writes a
 * root-marked software component holding a "BIP Tree" with a "Reports" subtree, then closes that
 * connection. With the platform services running, OMIRepository connects by host and port to read
 * folders, add items and search. A second repository connects over a handle already held and must
 * see the same root folder. The daemon's store is shared within the JVM, so searches may find
 * other tests' objects too.
 */
package com.ralnoro.services.information;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ralnoro.iom.orb.brg.ORBImpl;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdFactoryImpl;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.SoftwareComponent;
import com.ralnoro.metadata.remote.Tree;
import com.ralnoro.services.deployment.CorePlatformServices;
import com.ralnoro.services.deployment.MetadataSourceInterface;
import com.ralnoro.services.deployment.PlatformServicesConfiguration;
import com.ralnoro.services.deployment.URLMetadataSource;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * The information service's repository on a metadata server (the stand-in served by a bridge daemon on
 * localhost), with the platform services deployed from a deployment file.
 */
class OMIRepositoryTest
{
   @Test
   void theFoldersOfTheMetadataServerAreReadSearchedAndFilled() throws Exception
   {
      // start() returns the port the daemon listens on, used by both the writing factory and the
      // repositories.
      int port = new ORBImpl().getDaemon("defaultclassname=com.ralnoro.stubs.omr.MetadataServer lockserver").start();
      MdFactory factory = new MdFactoryImpl();
      factory.getConnection().makeOMRConnection("localhost", Integer.toString(port), "tester", "secret");
      String repository = factory.getOMIUtil().getFoundationReposID();
      // Keeps what follows the first '.', so "AB.CD" gives "CD". With no '.', indexOf gives -1 and
      // the whole ID is kept.
      String reposPart = repository.substring(repository.indexOf('.') + 1);
      MdObjectStore store = factory.createObjectStore();
      SoftwareComponent bip = (SoftwareComponent) factory.createComplexMetadataObject(store, null, "BIP Service", "SoftwareComponent", reposPart);
      // This class identifier marks the component whose trees the repository treats as roots, as
      // the checks below expect.
      bip.setClassIdentifier(OMIRepository.ROOT_CLASSIDENTIFIER);
      Tree top = (Tree) factory.createComplexMetadataObject(store, null, "BIP Tree", "Tree", reposPart);
      bip.getSoftwareTrees().add(top);
      top.getSubTrees().add(factory.createComplexMetadataObject(store, null, "Reports", "Tree", reposPart));
      // Writes every object made in the store to the server before the factory is disposed.
      store.updatedMetadataAll();
      factory.dispose();

      MetadataSourceInterface[] sources = { new URLMetadataSource(getClass().getResource("/com/ralnoro/services/deployment/platform-deployment.xml")) };
      CorePlatformServices.setServicesConfiguration(new PlatformServicesConfiguration(sources, null));
      CorePlatformServices.startServices();
      try
      {
         OMIRepository repos = new OMIRepository();
         assertTrue(repos.connect("localhost", port, "tester", "secret", null));
         List roots = repos.getRootFolders();
         assertEquals(1, roots.size());
         FolderInterface root = (FolderInterface) roots.get(0);
         assertEquals("BIP Tree", root.getName());
         FolderInterface reports = root.getSubfolder("Reports");
         // A subfolder's path is its root's name and its own joined by '/'.
         assertEquals("BIP Tree/Reports", reports.getPath());
         // A name already present among the subfolders counts as a duplicate.
         assertTrue(root.hasDuplicateSubfolder("Reports"));
         assertTrue(reports.isEmpty());

         MetadataInterface sales = reports.addNewItem("Sales", "Document");
         // add writes the item, and refresh reloads the folder so the listing shows it.
         sales.add();
         reports.refresh();
         List names = new ArrayList();
         for (Iterator it = reports.getItems().iterator(); it.hasNext(); )
            names.add(((MetadataInterface) it.next()).getName());
         assertTrue(names.contains("Sales"), names.toString());
         // A duplicate is matched on both name and type.
         assertTrue(reports.hasDuplicate("Sales", "Document"));

         Filter trees = new Filter();
         trees.setType("Tree");
         // The stand-in's store is shared by the tests of this JVM: other trees may be there too.
         names.clear();
         for (Iterator it = repos.search(trees).iterator(); it.hasNext(); )
            names.add(((MetadataInterface) it.next()).getName());
         assertTrue(names.containsAll(List.of("BIP Tree", "Reports")), names.toString());
         // A name holding an apostrophe.
         reports.addNewItem("Sales' plan", "Document").add();
         Filter plan = new Filter();
         plan.setType("Document");
         plan.setName("Sales' plan");
         // Exactly one result shows the search with an apostrophe in the name both ran and matched
         // only this item.
         assertEquals(1, repos.search(plan).size());

         // A repository on a connection the caller already holds.
         MdFactory held = new MdFactoryImpl();
         held.getConnection().makeOMRConnection("localhost", Integer.toString(port), "tester", "secret");
         OMIRepository byHandle = new OMIRepository();
         // This connect takes an open handle and the repository ID instead of host, port and
         // credentials.
         assertTrue(byHandle.connect(held.getConnection().getCMRHandle(), repository));
         assertEquals("BIP Tree", ((FolderInterface) byHandle.getRootFolders().get(0)).getName());
      }
      finally
      {
         CorePlatformServices.terminateServices();
      }
   }
}
