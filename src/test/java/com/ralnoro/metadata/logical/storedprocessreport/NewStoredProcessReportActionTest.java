/*
 * Brings up the servers through StandIns and creates a Workspace whose initializer sets the
 * metadata factory, app defaults and a default repository answering with the foundation repository
 * id. It then builds the report type and the New action for the Reports folder. The wizard is
 * driven through testutil.Dialogs: the name is typed, the stored process is set on its tab by
 * reflection, daily expiration is picked and Finish is clicked. A property change listener on the
 * action collects what it saves. The saved Transformation is read back by that id to check its
 * folder, source, policy and the high water mark file in the content directory.
 */
package com.ralnoro.metadata.logical.storedprocessreport;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static testutil.ReportRepositoryStandIns.answering;

import com.ralnoro.metadata.logical.Factory;
import com.ralnoro.metadata.logical.FolderInterface;
import com.ralnoro.metadata.logical.LogicalObjectInterface;
import com.ralnoro.metadata.logical.UtilMetadata;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.ClassifierMap;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Transformation;
import com.ralnoro.metadata.remote.Tree;
import com.ralnoro.publicobjects.storedprocessreport.RRSupport;
import com.ralnoro.services.information.publicobject.TypeDescriptorInterface;
import com.ralnoro.workspace.WAWizardDialog;
import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.WorkspaceFile;

import java.awt.GraphicsEnvironment;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.swing.JFrame;
import javax.swing.JTextField;

import org.junit.jupiter.api.Assumptions;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;
import org.junit.jupiter.api.io.TempDir;
import testutil.Dialogs;

/**
 * The New Stored Process Report action of a folder in the Workspace (metadata server and report
 * repository stand-ins): its wizard makes the report with the stored process chosen and the
 * expiration policy, saves it in the folder, and makes the report's folder in the report repository
 * with its high water mark.
 */
class NewStoredProcessReportActionTest
{
    @TempDir
    Path content;

    @Test
    @Timeout(value = 120, threadMode = Timeout.ThreadMode.SEPARATE_THREAD)
    void theWizardSavesTheReportInTheFolderWithItsContent() throws Exception
    {
        Assumptions.assumeFalse(GraphicsEnvironment.isHeadless());
        // Closing StandIns tears down the Factory, the report repository services and the metadata
        // factory even when an assertion fails.
        try (StandIns standIns = new StandIns(content))
        {
            // True makes the stored process's configuration declare package results.
            ClassifierMap sales = standIns.storedProcess("Sales Figures", true);
            // The Workspace is created only for what its initializer sets; the object itself is
            // dropped.
            new Workspace()
            {
                {
                    setMdFactoryForIMS(standIns.factory);
                    setAppDefaultsFile(new WorkspaceFile());
                    setDefaultRepository(answering(CMetadata.class, Map.of("getFQID", standIns.factory.getOMIUtil().getFoundationReposID())));
                }
            };
            // Saved before the wizard opens, since the folder and stored process are read below
            // through new object stores.
            standIns.save();
            TypeDescriptorInterface descriptor = answering(TypeDescriptorInterface.class,
                Map.of("getMetadataType", "Transformation", "getTypeName", "Report.StoredProcess", "getType", "Stored Process Report"));
            // The descriptor answers only metadata type, type name and type; other calls on it get
            // whatever the answering proxy gives by default.
            Type type = (Type) Type.getInstance(Factory.getInstance(), descriptor);
            // The folder is re-read from a fresh store so the action works on the server's copy,
            // not the StandIns one.
            Tree folder = (Tree) UtilMetadata.locateExistingObject(standIns.factory.createObjectStore(), "Tree", standIns.reports.getFQID());
            FolderInterface logicalFolder = answering(FolderInterface.class, Map.of("getID", folder.getFQID()));
            NewStoredProcessReportAction action = new NewStoredProcessReportAction(new JFrame(), logicalFolder, folder,
                (ObjectFactory) type.getObjectFactory(), type, null);
            List<Object> added = new ArrayList<Object>();
            // Each new value the action fires is recorded; exactly one is expected once the report
            // is saved.
            action.addPropertyChangeListener(e -> added.add(e.getNewValue()));

            // Dialogs.open runs the action and returns once a WAWizardDialog appears.
            WAWizardDialog wizard = Dialogs.open(() -> action.actionPerformed(null), WAWizardDialog.class);
            // The first text field is the report name, asserted later as the saved name and its
            // repository folder name.
            Dialogs.edt(() -> Dialogs.all(wizard, JTextField.class).get(0).setText("Weekly Sales"));
            Dialogs.click(wizard, "Next");
            // the stored process chosen, as the Select button's object selector hands it to the tab
            StoredProcessTabPanel storedProcessTab = Dialogs.all(wizard, StoredProcessTabPanel.class).get(0);
            // The object selector is bypassed: _storedProcessCM gets the stored process read into
            // the store of the tab's own transformation, then the private
            // setSmartObjectAndPromptValues runs as after a selection; renaming either field or
            // that method breaks this only at run time.
            Dialogs.edt(() -> {
                Field transformation = StoredProcessTabPanel.class.getDeclaredField("_transformation");
                Field chosen = StoredProcessTabPanel.class.getDeclaredField("_storedProcessCM");
                transformation.setAccessible(true);
                chosen.setAccessible(true);
                MdObjectStore store = (MdObjectStore) ((Transformation) transformation.get(storedProcessTab)).getObjectStore();
                chosen.set(storedProcessTab, UtilMetadata.locateExistingObject(store, "ClassifierMap", sales.getFQID()));
                Method values = StoredProcessTabPanel.class.getDeclaredMethod("setSmartObjectAndPromptValues");
                values.setAccessible(true);
                values.invoke(storedProcessTab);
            });
            Dialogs.click(wizard, "Next");
            OutputTabPanel outputTab = Dialogs.all(wizard, OutputTabPanel.class).get(0);
            // The daily option is found by its resource text, with mnemonic ampersands ignored,
            // and clicked on the event thread.
            Dialogs.edt(() -> StandIns.button(outputTab, "OTP.Lbl.Dly.txt").doClick());
            Dialogs.click(wizard, "Finish");
            // Waits until the wizard has closed; the empty event-thread task after it lets the
            // save queued on that thread finish.
            Dialogs.closed(wizard);
            // the action saves once its wizard is closed, on the event thread
            Dialogs.edt(() -> { });

            // saved in the folder, with the stored process as its source
            assertEquals(1, added.size());
            // The id comes from the saved object the listener caught, not from a lookup by name.
            String id = ((LogicalObjectInterface) added.get(0)).getID();
            Transformation saved = (Transformation) UtilMetadata.locateExistingObject(standIns.factory.createObjectStore(), "Transformation", id);
            assertEquals("Report.StoredProcess", saved.getPublicType());
            assertEquals(folder.getFQID(), ((CMetadata) saved.getTrees().get(0)).getFQID());
            assertEquals(sales.getFQID(), ((CMetadata) saved.getTransformationSources().get(0)).getFQID());
            // The policy is kept as time event XML, so a daily choice shows up as a
            // DailyRecurrence element.
            assertTrue(UtilMetadata.getProperty(saved, "ExpirationPolicy", null).getDefaultValue().contains("DailyRecurrence"));
            // its folder in the report repository, with the high water mark of no generation yet
            assertEquals("Weekly Sales", saved.getName());
            // The report's repository folder is named after the report and its type under /Shared
            // Data/Reports; a high water mark of 0 means no output generated yet.
            assertEquals("0", Files.readString(content.resolve("Shared Data/Reports/Weekly Sales(Transformation)/" + RRSupport.HIGH_WATER_MARK)));
        }
    }
}
