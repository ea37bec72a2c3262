/*
 * Opens a Gantt chart's print setup dialog three times through the Dialogs helpers and checks that
 * a page orientation persists only when the dialog closes with OK. Each open returns once the
 * dialog shows, and each closed waits for it to go away before the next step.
 */
package com.ralnoro.graphics.util;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import static testutil.Dialogs.button;
import static testutil.Dialogs.click;
import static testutil.Dialogs.closed;
import static testutil.Dialogs.edt;
import static testutil.Dialogs.open;

import com.ralnoro.graphics.components.ganttchart.GanttChart;

import java.awt.GraphicsEnvironment;

import org.junit.jupiter.api.Assumptions;
import org.junit.jupiter.api.Test;

/** The print setup dialog (needs a display: run under xvfb-run) as a Gantt chart opens it. */
class PrintSupportTest {

    @Test
    void setupDialogKeepsTheOrientationChosenWithOKButNotWithCancel() throws Exception {
        Assumptions.assumeFalse(GraphicsEnvironment.isHeadless(), "the dialog needs a display (xvfb-run)");
        GanttChart[] chart = new GanttChart[1];
        // The chart is created on the event thread, as the helper edt runs its work there.
        edt(() -> chart[0] = new GanttChart());

        PrintSupport.Setup setup = open(() -> chart[0].printSetup(), PrintSupport.Setup.class);
        // The test reads which orientation is selected at first, so it works from either default:
        // other is the unselected one, first the selected one.
        String other = button(setup, "Portrait").isSelected() ? "Landscape" : "Portrait";
        String first = other.equals("Portrait") ? "Landscape" : "Portrait";
        click(setup, other);
        click(setup, "OK");
        closed(setup);

        PrintSupport.Setup again = open(() -> chart[0].printSetup(), PrintSupport.Setup.class);
        // Reopened after OK, the dialog shows the orientation chosen before.
        assertTrue(button(again, other).isSelected());
        click(again, first);
        click(again, "Cancel");
        closed(again);

        PrintSupport.Setup third = open(() -> chart[0].printSetup(), PrintSupport.Setup.class);
        // first was clicked and then cancelled, so it must not be selected on the third opening.
        assertFalse(button(third, first).isSelected());
        click(third, "Cancel");
        closed(third);
    }
}
