/*
 * Runs a Repository against a live WebDAV server and checks folder navigation, creating and
 * reading entries, and the caches an entry keeps. The test serves a temporary docs folder through
 * Tomcat's WebdavServlet, drives the repository through DirectoryInterface and EntryInterface, and
 * in the finally block stops and destroys the server whatever the outcome.
 */
package com.ralnoro.report.repository;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;

import org.apache.catalina.Context;
import org.apache.catalina.Wrapper;
import org.apache.catalina.servlets.WebdavServlet;
import org.apache.catalina.startup.Tomcat;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * A report repository on a WebDAV server (Tomcat's WebDAV servlet on a free local port): a sub
 * folder is found as a folder, an entry's caches are kept beside it where listing the folder does
 * not show them, and they follow the entry when it is renamed.
 */
class WebDavRepositoryTest
{
    @TempDir
    Path dir;

    @Test
    void foldersEntriesAndTheirCachesOnAWebDavServer() throws Exception
    {
        Path docs = Files.createDirectories(dir.resolve("docs"));
        Files.createDirectories(docs.resolve("Reports/Q1"));
        Files.writeString(docs.resolve("Reports/Sales(Report)"), "<SASReport/>");
        Tomcat tomcat = new Tomcat();
        tomcat.setBaseDir(dir.resolve("tomcat").toString());
        // Port 0 lets the system pick a free port, which is read back from the connector when the
        // repository URL is built.
        tomcat.setPort(0);
        Context context = tomcat.addContext("", docs.toString());
        Wrapper dav = Tomcat.addServlet(context, "webdav", new WebdavServlet());
        // readonly false lets the servlet accept writes, which createEntry, the cache file and the
        // rename all need, and listings true lets folders be listed.
        dav.addInitParameter("readonly", "false");
        dav.addInitParameter("listings", "true");
        context.addServletMappingDecoded("/*", "webdav");
        // Calling getConnector before start creates the connector, without which the embedded
        // server would not listen.
        tomcat.getConnector();
        tomcat.start();
        try
        {
            Repository repository = new Repository("Content", "http://localhost:" + tomcat.getConnector().getLocalPort() + "/", null, null);
            DirectoryInterface reports = repository.getDirectory("/Reports");
            ((DirectoryInterface) reports.getEntry("Q1")).createEntry("Costs(Report)");
            assertTrue(Files.exists(docs.resolve("Reports/Q1/Costs(Report)")));

            EntryInterface sales = reports.getEntry("Sales(Report)");
            assertEquals("<SASReport/>", new String(sales.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
            // Closing the output stream writes the empty file page1.html into the html cache of
            // the entry.
            sales.getCacheSetInterface().create("html").create("page1.html").getOutputStream().close();
            assertEquals(1, sales.getCacheSetInterface().list(null).size());
            // The folder listing shows only Q1 and the report, not the cache files stored beside
            // the report.
            assertEquals(List.of("Q1", "Sales(Report)"), Arrays.stream(reports.list()).sorted().toList());

            sales.renameTo("Sales 2(Report)");
            // After the rename, the cache file sits under the hidden .meta folder that carries the
            // new name.
            assertTrue(Files.exists(docs.resolve("Reports/.Sales 2(Report).meta/caches/html/page1.html")));
            ((ImportedEntryInterface) sales).deleteTransientData();
            // Deleting the transient data empties the cache set.
            assertEquals(0, sales.getCacheSetInterface().list(null).size());
        }
        finally
        {
            tomcat.stop();
            tomcat.destroy();
        }
    }
}
