package com.ralnoro.wadmin.viewdata2;

import javax.swing.JOptionPane;

/**
 * Helpers shared by the actions of the administration views: what an action does when it fails.
 */
public final class CommonActionsFactory
{
    private CommonActionsFactory()
    {
    }

    /**
     * Tells the user that an action failed: an error message box with the message given.
     */
    public static class ShowMessageExceptionHandler
    {
        private final String _message;

        public ShowMessageExceptionHandler(String message)
        {
            _message = message;
        }

        public void errorExecutingAction(Exception exception)
        {
            JOptionPane.showMessageDialog(null, _message, "Error", JOptionPane.ERROR_MESSAGE);
        }
    }
}
