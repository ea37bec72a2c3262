/*
 * Opens a yes/no message box with a checkbox over a visible owner frame, presses its Yes button
 * the way a user would, and checks that the call returns true. The test is skipped when no display
 * is available.
 */
package com.ralnoro.workspace.imsmc.visuals;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import javax.swing.JFrame;

import org.junit.jupiter.api.Assumptions;
import org.junit.jupiter.api.Test;

import com.ralnoro.workspace.Screens;

/** The IMS/MC model's dialogs (BaseDialog): a yes/no message box answers true for Yes. */
class MessageBoxTest
{
    @Test
    void yesAnswersTrue() throws Exception
    {
        Assumptions.assumeFalse(GraphicsEnvironment.isHeadless(), "the dialog needs a display (xvfb-run)");
        JFrame owner = Screens.onEdt(() -> {
            JFrame f = new JFrame("owner");
            f.setVisible(true);
            return f;
        });
        CompletableFuture<Boolean> answer = new CompletableFuture<Boolean>();
        // The call returns only once the box is answered, so it runs in a later event-thread task
        // that completes the future. This thread meanwhile finds the box by its title and presses
        // Yes, and the 20-second bound on get ends a run whose box never answers.
        javax.swing.SwingUtilities.invokeLater(() -> answer.complete(MessageBox.showYesNoMessageBoxWithCheckbox(
                owner, "Replace", "Replace the existing map?", 0, false, null)));
        Window box = Screens.waitForTitle("Replace");
        Screens.press(box, "Yes");
        assertTrue(answer.get(20, TimeUnit.SECONDS));
    }
}
