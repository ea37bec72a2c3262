package com.ralnoro.analytics.mfg.warranty.app.commons;

import com.ralnoro.analytics.mfg.warranty.app.util.AppUtil;

import java.util.HashSet;
import java.util.Set;

import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;

/**
 * The client's message dialogs; they open in the user interface thread from any thread.
 */
public class Message {

    /** The keys of the confirmations the user has already confirmed. */
    private static final Set<String> CONFIRMED = new HashSet<String>();

    public static void showError(final String message) {
        AppUtil.runSyncSWT(new Runnable() {
            public void run() {
                MessageDialog.openError(activeShell(), "Error", message);
            }
        });
    }

    public static void showError(String message, Throwable problem) {
        if (problem != null) {
            String reason = problem.getLocalizedMessage() != null ? problem.getLocalizedMessage()
                    : problem.getClass().getName();
            message = message + "\n\n" + reason;
        }
        showError(message);
    }

    /**
     * Asks the user to confirm; once the user has confirmed the question with a key, later
     * questions with the same key are taken as confirmed without being shown.
     *
     * @param buttonLabels the labels of the confirming button, then of the refusing one
     * @return true when the user chose the first button
     */
    public static boolean showConfirmMessage(final String title, final String message, final String[] buttonLabels,
            String showOnceKey) {
        synchronized (CONFIRMED) {
            if (CONFIRMED.contains(showOnceKey)) {
                return true;
            }
        }
        final int[] choice = new int[1];
        AppUtil.runSyncSWT(new Runnable() {
            public void run() {
                MessageDialog dialog = new MessageDialog(activeShell(), title, null, message, MessageDialog.WARNING,
                        buttonLabels, 0);
                choice[0] = dialog.open();
            }
        });
        if (choice[0] == 0) {
            synchronized (CONFIRMED) {
                CONFIRMED.add(showOnceKey);
            }
        }
        return choice[0] == 0;
    }

    private static Shell activeShell() {
        return Display.getDefault().getActiveShell();
    }
}
