/*
 * Gives a Swing action that finds every stored process ClassifierMap with UsageVersion 0.0 in the
 * repository behind a tree, asks the user twice to confirm, then converts and saves each one. A
 * single object store is created for each run. It holds the fetched objects, receives each
 * conversion's updates and is disposed on every exit path. MetadataManipulator converts each
 * ClassifierMap, and MessageUtil dialogs drive each choice.
 */
package com.ralnoro.metadata.logical.storedprocess;

import com.ralnoro.metadata.logical.Factory;
import com.ralnoro.metadata.logical.UtilMetadata;
import com.ralnoro.metadata.logical.visuals.UtilGui;
import com.ralnoro.metadata.remote.ClassifierMap;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Tree;
import com.ralnoro.workspace.MessageUtil;

import java.awt.event.ActionEvent;
import java.rmi.RemoteException;
import java.util.Iterator;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.JOptionPane;

/**
 * The tree is used only to derive the repository identifier when the action fires; the action
 * itself works across that whole repository.
 */
class UpgradeRepositoryAction extends AbstractAction {

    // The main tree
    private Tree _tree;

    /**
     * The label, mnemonic and tooltip are set here so any menu item or button built from this
     * action shows them.
     */
    public UpgradeRepositoryAction(Tree tree) {
        _tree = tree;
        UtilGui.setLabelAndMnemonicOnAction(this, "Upgrade pre-9.2 Stored Processes");
        putValue(AbstractAction.SHORT_DESCRIPTION, "Upgrades ALL pre-9.2 stored processes to the latest 9.2 format in the Repository");
    }

    // The title used on dialog boxes.
    private static String _dialogTitle = "Stored Process Upgrade";

    /**
     * The event is ignored; all input comes from the tree and from the user's answers in the
     * dialogs.
     */
    public void actionPerformed(ActionEvent unused) {
        // Get the fully qualified identifier
        try {
            // The identifier comes from the tree's root, so the search below covers the whole
            // repository rather than the selected folder.
            String repositoryFQID = UtilMetadata.makeRepositoryFQIDFromRoot(_tree);

            // Prompt the user... since this could affect the entire
            // repository - not just those subjects within the folders.
            try {
                // A fresh store for each run keeps the fetched objects and their updates apart
                // from other work; the finally block below disposes it.
                MdObjectStore upgradeStore = Factory.getInstance().getMdFactory().createObjectStore();

                try {

                    // Selects ClassifierMaps whose public type and transform role are both
                    // StoredProcess and whose UsageVersion is 0.0. The templates load the related
                    // sources, targets, locations, files, directories, reports, streams and trees
                    // into the store for the conversion.
                    String options =
                            "<XMLSELECT Search=\"*[@PublicType='StoredProcess' AND @TransformRole='StoredProcess' AND @UsageVersion='0.0']\"/>" +
                                    "<Templates>" +
                                    "<ClassifierMap>" +
                                    "<ClassifierSources/>" +
                                    "<ClassifierTargets/>" +
                                    "<ComputeLocations/>" +
                                    "<Keywords/>" +
                                    "<Notes/>" +
                                    "<Properties/>" +
                                    "<SourceCode/>" +
                                    "<Trees/>" +
                                    "</ClassifierMap>" +
                                    "<ArchiveFile>" +
                                    "<Directories/>" +
                                    "</ArchiveFile>" +
                                    "<Directory>" +
                                    "<Parent/>" +
                                    "<Properties/>" +
                                    "<DeployedComponents/>" +
                                    "</Directory>" +
                                    "<File>" +
                                    "<Directories/>" +
                                    "</File>" +
                                    "<Report>" +
                                    "<Properties/>" +
                                    "<ReportLocation/>" +
                                    "</Report>" +
                                    "<Stream>" +
                                    "<Properties/>" +
                                    "</Stream>" +
                                    "<Tree>" +
                                    "<ParentTree/>" +
                                    "<SoftwareComponents/>" +
                                    "</Tree>" +
                                    "</Templates>";


                    // The flag value is passed unchanged to the metadata query.
                    List storedProcessesOldToNew = Factory.getInstance().getOMIUtil().getMetadataObjectsSubset(
                            upgradeStore,
                            repositoryFQID,
                            "ClassifierMap",
                            396,
                            options
                    );

                    int countOldToNew = storedProcessesOldToNew.size();

                    // When nothing matches, the user is told and the method returns; the finally
                    // block still disposes the store.
                    if (countOldToNew == 0) {
                        MessageUtil.displayMessage(
                                "There are no stored processes to upgrade.",
                                _dialogTitle,
                                MessageUtil.INFORMATION_MESSAGE, MessageUtil.DEFAULT_OPTION);
                        return;
                    }

                    // Only an explicit No ends the run at this prompt.
                    if (MessageUtil.displayMessage(
                            "This action affect the ENTIRE REPOSITORY and not just the folder selected.  " +
                                    "There are " + countOldToNew + " stored processes to modify.  " +
                                    "You should backup the stored processes before this upgrade process is executed.  " +
                                    "Have the stored processes been backed up?",
                            _dialogTitle,
                            JOptionPane.QUESTION_MESSAGE,
                            JOptionPane.YES_NO_OPTION) == JOptionPane.NO_OPTION) {
                        return;
                    }

                    // Convert the stored processes now...
                    if (countOldToNew > 0 && MessageUtil.displayMessage(
                            "Proceed to convert " + countOldToNew + " pre-9.2 stored processes?",
                            _dialogTitle,
                            JOptionPane.QUESTION_MESSAGE,
                            JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION) {

                        Iterator it = storedProcessesOldToNew.iterator();
                        while (it.hasNext()) {
                            // The cast matches the ClassifierMap type requested in the query.
                            ClassifierMap cm = (ClassifierMap) it.next();
                            try {
                                // Converting, writing the XML back and pushing the store's updates
                                // happen for one stored process at a time, so each one is saved
                                // before the next starts.
                                MetadataManipulator mm = new MetadataManipulator(cm);
                                mm.convertTo92();
                                mm.writeXML();
                                upgradeStore.updatedMetadataAll();
                            } catch (Exception ex) {
                                // A failure in one conversion is caught here, so it stops the loop
                                // only if the user answers No.
                                if (MessageUtil.displayMessage(
                                        "Exception occurred converting " + cm.getName() + ".  " +
                                                "Attempt to convert other pre-9.2 stored processes?",
                                        _dialogTitle,
                                        JOptionPane.QUESTION_MESSAGE,
                                        JOptionPane.YES_NO_OPTION) == JOptionPane.NO_OPTION) {
                                    break;
                                }
                            }
                        }
                    }
                    // This message appears whenever control reaches this line, including after the
                    // user declined the second prompt or stopped the loop early.
                    MessageUtil.displayMessage("Stored process operation(s) complete.",
                            _dialogTitle,
                            MessageUtil.INFORMATION_MESSAGE,
                            MessageUtil.DEFAULT_OPTION
                    );
                } finally {
                    // Runs on every exit from the inner block, including the early returns above.
                    upgradeStore.dispose();
                }
            } catch (MdException mde) {
                // Conversion failures never reach this handler, because the loop catches them
                // itself.
                UtilGui.displayMdException(mde);
            }
        } catch (RemoteException re) {
            // Handles RemoteExceptions from building the identifier and from any call outside the
            // loop.
            UtilGui.displayRemoteException(re);
        }

    }
}
