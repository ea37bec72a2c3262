package com.ralnoro.swing.visuals.remotefileselector2;

import java.util.List;

/**
 * Checks the entries that a user picked in a remote file selector dialog (RemoteFileSelectorDialog)
 * before the dialog accepts them.
 */
public interface FileSelectionValidatorInterface
{
    /**
     * @param selection the entries picked, as the selector panel returns them
     *                  (RemoteFileSelectorPanel.getReturnedInformation)
     * @return null when the selection may be accepted, otherwise the message to show the user
     */
    String validateSelection(List selection);
}
