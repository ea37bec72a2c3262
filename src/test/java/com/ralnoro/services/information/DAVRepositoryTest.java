/*
 * Runs an embedded Tomcat on a free port with a writable WebdavServlet serving a temporary docs
 * directory that holds Reports and Archive. The platform services are started once for the class.
 * Each test connects a new DAVRepository to that port. The server and its files are shared by
 * every test, so items added by one test (Sales, Budget, Plan) stay visible to the others.
 */
package com.ralnoro.services.information;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.deployment.CorePlatformServices;
import com.ralnoro.services.deployment.MetadataSourceInterface;
import com.ralnoro.services.deployment.PlatformServicesConfiguration;
import com.ralnoro.services.deployment.URLMetadataSource;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.dav.DAVEntityInterface;
import com.ralnoro.services.information.metadata.dav.DAVFolderInterface;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.catalina.Context;
import org.apache.catalina.Wrapper;
import org.apache.catalina.servlets.WebdavServlet;
import org.apache.catalina.startup.Tomcat;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The information service's repository on a WebDAV server (Tomcat's WebDAV servlet, class 1 and 2
 * with dead properties, on localhost): it connects, reads a folder, adds items, writes their
 * properties under a lock, finds them again, and copies one to another folder.
 */
class DAVRepositoryTest
{
   /**
    * Static, so one directory lives for the whole class and holds both Tomcat's base and the
    * served files.
    */
   @TempDir
   static Path root;
   static Tomcat tomcat;
   static File docs;

   @BeforeAll
   static void startServers() throws Exception
   {
      tomcat = new Tomcat();
      tomcat.setBaseDir(root.resolve("tomcat").toString());
      // Port 0 lets the system choose a free port, which connect() reads back from the connector.
      tomcat.setPort(0);
      // createDirectories returns docs/Reports, and its parent docs becomes the context root, so
      // Reports is a root folder of the repository.
      docs = Files.createDirectories(root.resolve("docs/Reports")).getParent().toFile();
      Files.createDirectories(root.resolve("docs/Archive"));
      Context context = tomcat.addContext("", docs.toString());
      Wrapper dav = Tomcat.addServlet(context, "webdav", new WebdavServlet());
      // readonly=false lets the servlet accept the writes, property changes and locks the
      // repository sends, and listings=true lets folders be listed.
      dav.addInitParameter("readonly", "false");
      dav.addInitParameter("listings", "true");
      context.addServletMappingDecoded("/*", "webdav");
      // getConnector() creates the default connector, without which the started server would not
      // listen.
      tomcat.getConnector();
      tomcat.start();
      MetadataSourceInterface[] sources = { new URLMetadataSource(DAVRepositoryTest.class.getResource("/com/ralnoro/services/deployment/platform-deployment.xml")) };
      CorePlatformServices.setServicesConfiguration(new PlatformServicesConfiguration(sources, null));
      CorePlatformServices.startServices();
   }

   @AfterAll
   static void stopServers() throws Exception
   {
      // Shut down in reverse order of startup: services first, then Tomcat.
      CorePlatformServices.terminateServices();
      tomcat.stop();
      tomcat.destroy();
   }

   static DAVRepository connect() throws Exception
   {
      DAVRepository repos = new DAVRepository();
      // Each call returns a new repository with its own connection, which lets tests hold
      // independent copies of one item.
      assertTrue(repos.connect("localhost", tomcat.getConnector().getLocalPort(), "tester", "secret", null));
      return repos;
   }

   @Test
   void itemsAreAddedToAFolderOfTheWebDAVServerAndReadBack() throws Exception
   {
      DAVRepository repos = connect();
      FolderInterface reports = repos.getRootFolder("Reports");
      assertEquals("Reports", reports.getName());

      MetadataInterface sales = reports.addNewItem("Sales", "Document");
      sales.setDescription("Quarterly figures");
      // The update must reach the server, which shows as a file in the served directory.
      sales.update();
      assertTrue(new File(docs, "Reports/Sales").exists());

      // refresh reloads the folder from the server, so the listing below reflects what the server
      // holds.
      reports.refresh();
      List names = new ArrayList();
      for (Iterator it = reports.getItems().iterator(); it.hasNext(); ) {
         MetadataInterface item = (MetadataInterface) it.next();
         // Each entry reads name:type:description, and a document item must come back with type
         // "content" and its description.
         names.add(item.getName() + ":" + ((DAVEntityInterface) item.getRepositoryEntity()).getType() + ":" + item.getDescription());
      }
      assertTrue(names.contains("Sales:content:Quarterly figures"), names.toString());

      FolderInterface archive = repos.getRootFolder("Archive");
      // The copy goes to another root folder under a new name that contains a space.
      MetadataInterface copy = repos.copyTo((DAVEntityInterface) sales.getRepositoryEntity(),
         (DAVFolderInterface) archive.getRepositoryEntity(), "Sales 2026");
      assertTrue(new File(docs, "Archive/Sales 2026").exists());
      // The description travels with the copy.
      assertEquals("Quarterly figures", copy.getDescription());
   }

   @Test
   void anUpdateOfAStaleCopyIsRefused() throws Exception
   {
      MetadataInterface created = connect().getRootFolder("Reports").addNewItem("Budget", "Document");
      created.setDescription("Draft");
      created.update();

      // Each fetch comes from its own connection, so the two copies are read independently.
      MetadataInterface first = connect().fetch(created.getReposId());
      MetadataInterface second = connect().fetch(created.getReposId());
      first.setDescription("Approved");
      // This update succeeds and makes the second copy stale.
      first.update();
      second.setDescription("Rejected");
      ServiceException e = assertThrows(ServiceException.class, second::update);
      // The conflict may surface directly or as the cause of the ServiceException.
      assertTrue(e instanceof EntityHasChangedException || e.getCause() instanceof EntityHasChangedException, e.toString());
      // A fresh read shows that the refused update left the first value in place.
      assertEquals("Approved", connect().fetch(created.getReposId()).getDescription());
   }

   @Test
   void aRootFolderHasAnEmptyPathUnderItselfAndAKeywordThatIsPartOfAnotherIsKept() throws Exception
   {
      FolderInterface reports = connect().getRootFolder("Reports");
      MetadataInterface plan = reports.addNewItem("Plan", "Document");
      plan.addKeyword("report");
      // "rep" is a prefix of "report", and both must be kept in the order added.
      plan.addKeyword("rep");
      assertEquals(List.of("report", "rep"), plan.getKeywords());
      // A root folder's path relative to its own location is empty.
      assertEquals("", reports.getPath("/Reports"));
   }
}
