/*
 * Opens MessageUtil's question dialog from a common-pool thread through supplyAsync.
 * displayMessage blocks on that thread while the test thread finds the dialog by its title and
 * presses one of its buttons through Screens.
 */
package com.ralnoro.workspace;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Assumptions;
import org.junit.jupiter.api.Test;

/** MessageUtil's message dialog: asked from a worker thread, it returns the button the user pressed. */
class MessageUtilTest
{
    @Test
    void questionReturnsThePressedButton() throws Exception
    {
        Assumptions.assumeFalse(GraphicsEnvironment.isHeadless(), "the dialog needs a display (xvfb-run)");
        CompletableFuture<Integer> answer = CompletableFuture.supplyAsync(() -> MessageUtil.displayMessage(
                "Save the changes?", "Unsaved changes", MessageUtil.QUESTION_MESSAGE, MessageUtil.YES_NO_CANCEL_OPTION));
        Window dialog = Screens.waitForTitle("Unsaved changes");
        Screens.press(dialog, "No");
        // The No button maps to NO_OPTION. The 20-second bound stops a dialog that never closes
        // from hanging the test.
        assertEquals(MessageUtil.NO_OPTION, answer.get(20, TimeUnit.SECONDS).intValue());
    }

    @Test
    void interruptedQuestionIsNotReadAsYes() throws Exception
    {
        Assumptions.assumeFalse(GraphicsEnvironment.isHeadless(), "the dialog needs a display (xvfb-run)");
        CompletableFuture<Integer> answer = CompletableFuture.supplyAsync(() -> {
            // The thread is interrupted before asking, and the question must then come back as
            // CLOSED_OPTION, never as a yes.
            Thread.currentThread().interrupt();
            try
            {
                return MessageUtil.displayMessage("Delete the table?", "Confirm delete",
                        MessageUtil.QUESTION_MESSAGE, MessageUtil.YES_NO_OPTION);
            }
            finally
            {
                // Clears the flag so the pooled thread goes back to its pool uninterrupted.
                Thread.interrupted();
            }
        });
        assertEquals(MessageUtil.CLOSED_OPTION, answer.get(20, TimeUnit.SECONDS).intValue());
        // The answer arrived while the dialog was still showing, so the dialog is closed
        // afterwards by pressing No.
        Screens.press(Screens.waitForTitle("Confirm delete"), "No");
    }
}
