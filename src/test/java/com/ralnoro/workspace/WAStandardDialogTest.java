package com.ralnoro.workspace;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ralnoro.metadata.remote.MdUtilImpl;

import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Assumptions;
import org.junit.jupiter.api.Test;

/**
 * The standard dialog, as the workspace shows it to log on (WALoginDialog): OK checks the panel's
 * data and closes with OK; a password that the panel refuses keeps it open.
 */
class WAStandardDialogTest
{
    @Test
    void okChecksThePanelAndClosesWithOk() throws Exception
    {
        Assumptions.assumeFalse(GraphicsEnvironment.isHeadless(), "the dialog needs a display (xvfb-run)");
        WALoginDialog dialog = Screens.onEdt(() -> new WALoginDialog(new JFrame(), "Log On"));
        SwingUtilities.invokeLater(dialog::show);
        Window shown = Screens.waitForTitle("Log On");
        List<JTextField> fields = Screens.findAll(shown, JTextField.class);
        Screens.onEdt(() -> {
            fields.get(0).setText("tester");
            fields.get(1).setText("{sas002}refused");
            return null;
        });
        Screens.press(shown, "OK");
        Window error = Screens.waitForWindow(w -> w instanceof MessageUtil.cMessageDialog);
        Screens.press(error, "OK");
        Thread.sleep(300);
        assertTrue(dialog.isShowing(), "a refused password keeps the dialog open");

        Screens.onEdt(() -> {
            fields.get(1).setText("secret");
            return null;
        });
        Screens.press(shown, "OK");
        for (int i = 0; i < 100 && dialog.isShowing(); i++)
            Thread.sleep(50);
        assertFalse(dialog.isShowing());
        assertEquals(WAStandardDialog.OK, dialog.getReturnValue());
        assertEquals("tester", dialog.getUsername());
        // handed over encrypted, as the workspace decrypts it to log on
        assertEquals("secret", new MdUtilImpl().decrypt(dialog.getPassword()));
    }
}
