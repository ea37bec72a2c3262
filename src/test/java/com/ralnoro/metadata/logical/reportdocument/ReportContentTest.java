package com.ralnoro.metadata.logical.reportdocument;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ralnoro.metadata.logical.project.ProjectType;
import com.ralnoro.metadata.remote.ClassifierMap;
import com.ralnoro.metadata.remote.Transformation;
import com.ralnoro.metadata.remote.Tree;
import com.ralnoro.report.repository.EntryInterface;
import com.ralnoro.report.repository.Project;
import com.ralnoro.report.repository.ProjectInterface;
import com.ralnoro.services.information.OMIRepository;
import com.ralnoro.services.information.OMIServer;
import com.ralnoro.services.information.metadata.MetadataInterface;

import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import testutil.MetadataStandIn;
import testutil.ReportRepositoryStandIns;

/**
 * The files of report documents and projects: their smart objects find them in the report
 * repository that the report repository service maps their folder to (the stand-ins of the
 * metadata server, the service registry and the report repository service, on free local ports;
 * the repository is a local folder), as the export and import listeners and the rename of the
 * logical objects reach them.
 */
class ReportContentTest
{
    @TempDir
    Path content;

    @Test
    void documentsAndProjectsKeepTheirFilesInTheRepositoryOfTheirFolder() throws Exception
    {
        MetadataStandIn md = new MetadataStandIn();
        for (String[] type : new String[][] {{"Folder", "Tree"}, {"DocumentPDF", "Transformation"}, {"EGProject", "ClassifierMap"}})
            md.typeDefinition(type[0], type[1], null);
        Tree reports = md.folder(md.folder(null, "Shared Data"), "Reports");
        Transformation document = md.create("q1.pdf", "Transformation");
        document.setPublicType("DocumentPDF");
        reports.getMembers().add(document);
        ClassifierMap project = md.create("Sales.egp", "ClassifierMap");
        project.setPublicType("EGProject");
        reports.getMembers().add(project);
        try (ReportRepositoryStandIns services = new ReportRepositoryStandIns(md, content))
        {
            services.start();
            md.factory.dispose();
            OMIRepository repos = services.repos;
            OMIServer server = services.server;
            String documentId = repos.getRootFolder("Shared Data").getSubfolder("Reports").getItemByType("q1.pdf", "Transformation").getIdentifier();
            String projectId = repos.getRootFolder("Shared Data").getSubfolder("Reports").getItemByType("Sales.egp", "ClassifierMap").getIdentifier();

            // import: the document's file is written through its smart object's entry
            EntryInterface entry = (EntryInterface) ReportDocumentType.getReportDocument(server, documentId).newServiceObject();
            try (OutputStream out = entry.getOutputStream(false))
            {
                out.write("%PDF-1.4 sales".getBytes(StandardCharsets.US_ASCII));
            }
            Path file = content.resolve("Shared Data").resolve("Reports").resolve("q1.pdf");
            assertEquals("%PDF-1.4 sales", Files.readString(file));
            // export: read back through a new lookup
            entry = (EntryInterface) ReportDocumentType.getReportDocument(server, documentId).newServiceObject();
            assertEquals("%PDF-1.4 sales", new String(entry.getInputStream().readAllBytes(), StandardCharsets.US_ASCII));
            // rename: the entry follows, in the same folder
            entry.renameTo("q2.pdf");
            assertFalse(Files.exists(file));
            assertEquals("%PDF-1.4 sales", Files.readString(file.resolveSibling("q2.pdf")));
            assertTrue(entry.getParentEntry().entryExists("q2.pdf"));

            // a project's file is "Name(Type)" in its folder; what it names by SBIP URL are its dependencies
            ProjectInterface sales = ProjectType.getProject(server, projectId);
            try (OutputStream out = sales.getOutputStream())
            {
                out.write(("<?xml version=\"1.0\"?><Project><Ref Url=\"SBIP://Foundation/Shared Data/Reports/q1.pdf(Transformation)\"/>"
                    + "<Ref Url=\"SBIP://Foundation/Shared Data/Reports/Gone(Transformation)\"/></Project>").getBytes(StandardCharsets.UTF_8));
            }
            assertTrue(Files.readString(content.resolve("Shared Data/Reports/Sales.egp(ClassifierMap)")).startsWith("<?xml"));
            List dependencies = ((Project) ProjectType.getProject(server, projectId)).getDependencies();
            assertEquals(1, dependencies.size());
            assertEquals(documentId, ((MetadataInterface) dependencies.get(0)).getIdentifier());
            // renamed to its own name, the project keeps its file
            ((Project) ProjectType.getProject(server, projectId)).rename("Sales.egp");
            assertTrue(Files.readString(content.resolve("Shared Data/Reports/Sales.egp(ClassifierMap)")).startsWith("<?xml"));
        }
    }
}
