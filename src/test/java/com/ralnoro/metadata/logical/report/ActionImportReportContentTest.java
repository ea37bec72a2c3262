package com.ralnoro.metadata.logical.report;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static testutil.ReportRepositoryStandIns.answering;

import com.ralnoro.metadata.logical.Factory;
import com.ralnoro.metadata.logical.FactoryConfiguration;
import com.ralnoro.metadata.remote.Transformation;
import com.ralnoro.metadata.remote.Tree;
import com.ralnoro.services.information.OMIRepository;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.session.SessionContextInterface;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.WorkspaceFile;

import java.awt.GraphicsEnvironment;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JTextField;

import org.junit.jupiter.api.Assumptions;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import testutil.Dialogs;
import testutil.MetadataStandIn;
import testutil.ReportRepositoryStandIns;

/**
 * The import of report files into a folder whose content a report repository holds (the folder's
 * "Import Report Content" action): a folder of report files becomes a subfolder with a report for
 * each file, each file the content of its report; a single file is asked a description, which
 * becomes its report's; a report's content is exported back to a file. Stand-ins on free local ports: the metadata server, the service registry
 * and the report repository service; the repository is a local folder.
 */
class ActionImportReportContentTest
{
    @TempDir
    Path dir;

    /** Runs the action and picks the file in its file chooser. */
    private static void choose(javax.swing.Action action, File file) throws Exception
    {
        JDialog chooser = Dialogs.open(() -> action.actionPerformed(null), JDialog.class);
        JFileChooser fileChooser = Dialogs.all(chooser, JFileChooser.class).get(0);
        Dialogs.edt(() -> {
            fileChooser.setSelectedFiles(new File[] { file });
            fileChooser.approveSelection();
        });
        Dialogs.closed(chooser);
        // the files are imported on the event thread after the chooser closed
        Dialogs.edt(() -> { });
    }

    @Test
    void reportFilesBecomeReportsOfTheFolder() throws Exception
    {
        Assumptions.assumeFalse(GraphicsEnvironment.isHeadless());
        Path content = Files.createDirectories(dir.resolve("content"));
        Path q1 = Files.createDirectories(dir.resolve("files/Q1"));
        Files.writeString(q1.resolve("Sales.srx"), "<?xml version=\"1.0\"?><SASReport name=\"Sales\"/>");
        Files.writeString(q1.resolve("Costs.srx"), "<?xml version=\"1.0\"?><SASReport name=\"Costs\"/>");
        Path summary = Files.writeString(dir.resolve("files/Summary.srx"), "<?xml version=\"1.0\"?><SASReport name=\"Summary\"/>");

        MetadataStandIn md = new MetadataStandIn();
        md.typeDefinition("RootFolder", "Tree", null);
        md.typeDefinition("Folder", "Tree", null);
        md.typeDefinition("Report", "Transformation", ReportType.class);
        Tree reports = md.folder(md.folder(null, "Shared Data"), "Reports");
        JFrame frame = new JFrame();
        try (ReportRepositoryStandIns services = new ReportRepositoryStandIns(md, content))
        {
            services.start();
            OMIRepository repos = services.repos;
            UserContextInterface user = services.user;

            // the Workspace connected to the server, and the logical types with it
            new Workspace()
            {
                {
                    setMdFactoryForIMS(md.factory);
                    setAppDefaultsFile(new WorkspaceFile());
                }
            };
            Factory.getInstance().initialize(new FactoryConfiguration());
            Factory.getInstance().setConnection(answering(SessionContextInterface.class, Map.of("getUserContext", user)), md.factory);

            // a folder of report files: a subfolder, a report for each report file
            choose(new ActionImportReportContent(frame, null, reports, null, null), q1.toFile());
            FolderInterface imported = repos.getRootFolder("Shared Data").getSubfolder("Reports").getSubfolder("Q1");
            MetadataInterface sales = imported.getItemByType("Sales.srx", "Report");
            assertEquals("Report", ((Transformation) sales.getRepositoryEntity()).getTransformRole());
            assertEquals(Files.readString(q1.resolve("Sales.srx")), Files.readString(content.resolve("Shared Data/Reports/Q1/Sales.srx(Report)")));
            assertEquals(Files.readString(q1.resolve("Costs.srx")), Files.readString(content.resolve("Shared Data/Reports/Q1/Costs.srx(Report)")));
            assertEquals(2, imported.getItems().size());

            // one file: its description is asked for
            ActionImportReportContent action = new ActionImportReportContent(frame, null, reports, null, null);
            List<Object> added = new ArrayList<>();
            action.addPropertyChangeListener(e -> {
                if (Factory.EVENT_MEMBER_ADDED.equals(e.getPropertyName()))
                    added.add(e.getNewValue());
            });
            JDialog chooser = Dialogs.open(() -> action.actionPerformed(null), JDialog.class);
            JFileChooser fileChooser = Dialogs.all(chooser, JFileChooser.class).get(0);
            Dialogs.edt(() -> {
                fileChooser.setSelectedFiles(new File[] { summary.toFile() });
                fileChooser.approveSelection();
            });
            Dialogs.closed(chooser);
            JDialog ask = Dialogs.open(() -> { }, JDialog.class);
            Dialogs.edt(() -> Dialogs.all(ask, JTextField.class).get(0).setText("Totals of the year"));
            Dialogs.click(ask, "OK");
            Dialogs.closed(ask);
            MetadataInterface report = repos.getRootFolder("Shared Data").getSubfolder("Reports").getItemByType("Summary.srx", "Report");
            assertEquals("Totals of the year", ((Transformation) report.getRepositoryEntity()).getDesc());
            assertEquals(Files.readString(summary), Files.readString(content.resolve("Shared Data/Reports/Summary.srx(Report)")));
            // the Workspace's tree is told of the new report
            assertEquals(1, added.size());
            assertEquals("Summary.srx", ((ReportLogicalObject) added.get(0)).getName());

            // the same file again, changed: the report is overwritten once the user agrees, and loses
            // the documents attached to it
            Transformation summaryReport = (Transformation) md.factory.getOMIUtil().getMetadataAllDepths(md.store, "Transformation",
                ((Transformation) report.getRepositoryEntity()).getFQID(), null, null, null, 0);
            summaryReport.getDocuments().add(md.create("Old notes", "Document"));
            md.store.updatedMetadataAll();
            assertEquals(1, repos.getRootFolder("Shared Data").getSubfolder("Reports").getItemByType("Summary.srx", "Report").getDocuments().size());
            Files.writeString(summary, "<?xml version=\"1.0\"?><SASReport name=\"Summary\" version=\"2\"/>");
            ActionImportReportContent again = new ActionImportReportContent(frame, null, reports, null, null);
            JDialog chooser2 = Dialogs.open(() -> again.actionPerformed(null), JDialog.class);
            JFileChooser fileChooser2 = Dialogs.all(chooser2, JFileChooser.class).get(0);
            Dialogs.edt(() -> {
                fileChooser2.setSelectedFiles(new File[] { summary.toFile() });
                fileChooser2.approveSelection();
            });
            Dialogs.closed(chooser2);
            JDialog ask2 = Dialogs.open(() -> { }, JDialog.class);
            Dialogs.click(ask2, "OK");
            Dialogs.closed(ask2);
            JDialog overwrite = Dialogs.open(() -> { }, JDialog.class);
            assertEquals("Confirm Overwrite", overwrite.getTitle());
            Dialogs.click(overwrite, "Yes");
            Dialogs.closed(overwrite);
            assertEquals(Files.readString(summary), Files.readString(content.resolve("Shared Data/Reports/Summary.srx(Report)")));
            assertEquals(0, repos.getRootFolder("Shared Data").getSubfolder("Reports").getItemByType("Summary.srx", "Report").getDocuments().size());

            // the report's "Export Report Content" action writes its content to the file chosen
            File exported = dir.resolve("Summary copy.srx").toFile();
            choose(new ActionExportReportContent(frame, null, (Transformation) report.getRepositoryEntity(), null, null), exported);
            assertEquals(Files.readString(summary), Files.readString(exported.toPath()));
        }
        finally
        {
            frame.dispose();
            md.factory.dispose();
        }
    }
}
