/*
 * Builds a wizard dialog whose tabs all edit one classifier map through a single shared
 * MetadataManipulator, then on finish writes that manipulator's XML and, when a completion
 * callback was given, passes it the source location gathered by the execution tab. The constructor
 * creates the manipulator before initialize because every tab panel receives it. Which title and
 * execution panel appear depends on the map's usage version, and the titles and the parameter tab
 * depend on the Config.
 */
package com.ralnoro.metadata.logical.storedprocess;

import com.ralnoro.metadata.logical.ObjectContainer;
import com.ralnoro.metadata.logical.WizardCompletionInterface;
import com.ralnoro.metadata.logical.visuals.Config;
import com.ralnoro.metadata.logical.visuals.ConfigGeneralPanel;
import com.ralnoro.metadata.logical.visuals.UtilGui;
import com.ralnoro.metadata.remote.ClassifierMap;
import com.ralnoro.metadata.remote.Tree;
import com.ralnoro.workspace.WAWizardDialog;

import java.awt.Cursor;
import java.awt.Frame;
import java.rmi.RemoteException;

/**
 * Implements the wizard for creating a new Stored Process.
 *
 *
 */
class NewStoredProcessWizard extends WAWizardDialog {

    private final ObjectFactory _objectFactory;
    /**
     * Handed to the execution tab panel and read back in onFinish as the
     * ObjectFactory.SourceLocation given to the callback.
     */
    private ObjectContainer _sourceCodeLocationOC = new ObjectContainer();
    private WizardCompletionInterface _wizardInterface;
    private MetadataManipulator _metadataManipulator;

    /**
     * Creates a new wizard.
     *
     * @param objectfactory the factory.
     * @param frame The frame
     * @param classifierMap The classifier to create.
     * @param wizardInterface callback hook.
     * @param repositoryFQID FQID for repository
     * @param tree The tree.
     * @param config configuration object capturing user requests
     * @exception java.rmi.RemoteException
     */
    public NewStoredProcessWizard(ObjectFactory objectfactory,
            Frame frame, ClassifierMap classifierMap,
            WizardCompletionInterface wizardInterface,
            String repositoryFQID, Tree tree, Config config) throws RemoteException {
        
        super(frame, true);
        _objectFactory = objectfactory;
        // Must exist before initialize runs, since each tab panel is built with this manipulator;
        // creating it later would hand the panels null.
        _metadataManipulator = new MetadataManipulator(classifierMap);
        initialize(frame, classifierMap, repositoryFQID, tree, config);
        _wizardInterface = wizardInterface;
        this.setResizable(true);
    }

    /** {@inheritDoc } */
    @Override
    protected boolean onFinish() {
        // Nothing is written unless the base wizard accepts the finish; otherwise the dialog
        // reports failure.
        if (super.onFinish()) {
            try {
                // If writing fails, the error is shown and false is returned, so the callback is
                // never reached.
                _metadataManipulator.writeXML();
            } catch (RemoteException re) {
                UtilGui.displayRemoteException(re);
                return false;
            }
            // With no callback, as NewStoredProcessAction92 passes null, finishing means only that
            // the XML was written.
            if (_wizardInterface == null) {
                return true;
            }
            try {
                this.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
                ObjectFactory.SourceLocation sl =
                        (ObjectFactory.SourceLocation) _sourceCodeLocationOC.getObject();
                // The callback's answer becomes the result; any exception is shown and falls
                // through to return false, and the cursor is reset in every case.
                return _wizardInterface.onFinish(sl);
            } catch (Exception ex) {
                UtilGui.displayExceptionError(ex);
            } finally {
                this.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
            }
            // Failed if we got this far.
            return false;
        }
        return false;
    }

    /**
     * Sets the title and adds the wizard tabs.
     */
    protected void initialize(Frame frame,
            ClassifierMap classifierMap, String repositoryFQID, Tree tree, Config config) throws RemoteException {
        
        double usageVersion = classifierMap.getUsageVersion();
        // An exact comparison of doubles: the action above sets the usage version to
        // NINETWO_VERSION.encode(), so a map it created selects the 9.2 title and execution panel,
        // while any other value selects the other ones.
        boolean nine_two = (ObjectFactory.NINETWO_VERSION.encode() == usageVersion);

        if (nine_two) {
            setTitle(RB.getStringResource("NSPW.Title92.txt"));
        } else {
            setTitle(RB.getStringResource("NSPW.Title.txt"));
        }

        // A title set in the Config replaces the resource default.
        String genTitle = (String) config.getInitValue(ConfigGeneralPanel.WIZARD_TITLE,
                RB.getStringResource("NSPW.Gen.Title.txt"));
        addTab(genTitle, RB.getStringResource("COM.GPV.Tab.txt"),
                new GeneralTabPanel(
                classifierMap, tree, 0,
                _objectFactory._type, config, _metadataManipulator), "gen", null
                );

        String execTitle = (String) config.getInitValue(ConfigExecutionPanel.WIZARD_TITLE,
                RB.getStringResource("NSPW.Exec.Title.txt"));
        // Both execution panels share the same source location container and manipulator, so
        // onFinish works the same whichever is shown.
        if (nine_two) {
            addTab(execTitle, RB.getStringResource("NETVC.Tab.txt"),
                    new NewExecutionTabPanel(classifierMap, _objectFactory,
                    0, repositoryFQID, /*stored code loc*/ _sourceCodeLocationOC,
                    config, _metadataManipulator), "exe", null
                    );
        } else {
            addTab(execTitle, RB.getStringResource("NETVC.Tab.txt"),
                    new ExecutionTabPanel93(classifierMap, _objectFactory,
                    0, repositoryFQID, /*stored code loc*/ _sourceCodeLocationOC,
                    config, _metadataManipulator), "exe", null
                    );
        }

        // The parameter tab is added only when the Config marks its panel visible.
        if (config.isVisible(ConfigParameterPanel.PANEL)) {
            String parmTitle = (String) config.getInitValue(ConfigParameterPanel.WIZARD_TITLE,
                    RB.getStringResource("NSPW.Parms.Title.txt"));
            addTab(parmTitle, RB.getStringResource("NPTP.Tab.txt"),
                    new NewParameterTabPanel(classifierMap, 0, config, _metadataManipulator),
                    "parm", null,
                    true
                    );
        }


        // The data tab is always added and comes last.
        String dataTitle = (String) config.getInitValue(ConfigDataPanel.WIZARD_TITLE,
                RB.getStringResource("NSPW.Data.Title.txt"));
        addTab(dataTitle, RB.getStringResource("DTP.Tab.txt"),
                new DataTabPanel(classifierMap, 0, config, _metadataManipulator), "data", null,
                true
                );
    }
}
