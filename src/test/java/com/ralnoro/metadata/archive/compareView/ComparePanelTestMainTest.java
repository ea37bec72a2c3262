/*
 * Writes two sample XML files under the fixed names that ComparePanelTestMain reads, then runs its
 * main. It then walks the visible Compare frame's component tree on the event thread, collecting
 * the text of each DiffTextEditorPane and each toolbar button. It checks that each side shows its
 * own file and checks the toolbar's navigation state. It then disposes the frame, and the finally
 * block deletes both files whether or not an assertion failed.
 */
package com.ralnoro.metadata.archive.compareView;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.GraphicsEnvironment;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JToolBar;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Assumptions;
import org.junit.jupiter.api.Test;

import testutil.Mains;

/**
 * ComparePanelTestMain opens the compare view of its two sample files (read from the fixed names
 * C:\tmp\cmp\SampleBasic.xml and SampleCompare.xml, which on Linux are file names in the working
 * directory): each side shows its document, and the toolbar can step to the next difference.
 */
class ComparePanelTestMainTest
{
    @Test
    void showsBothSidesWithTheirDifferences() throws Exception
    {
        Assumptions.assumeFalse(GraphicsEnvironment.isHeadless(), "needs a display (xvfb-run)");
        File basic = new File("C:\\tmp\\cmp\\SampleBasic.xml");
        File compare = new File("C:\\tmp\\cmp\\SampleCompare.xml");
        Files.write(basic.toPath(), ("<PhysicalTable Name=\"COUNTRY_DIM\" Desc=\"Countries\">"
            + "<Column Name=\"CODE\" SASColumnLength=\"2\"/><Column Name=\"NAME\"/></PhysicalTable>")
            .getBytes(StandardCharsets.UTF_8));
        Files.write(compare.toPath(), ("<PhysicalTable Name=\"COUNTRY_DIM\" Desc=\"Countries of the world\">"
            + "<Column Name=\"CODE\" SASColumnLength=\"3\"/><Column Name=\"NAME\"/><Column Name=\"REGION\"/></PhysicalTable>")
            .getBytes(StandardCharsets.UTF_8));
        try
        {
            Mains.run(ComparePanelTestMain.class.getName());
            List<String> texts = new ArrayList<>();
            List<AbstractButton> buttons = new ArrayList<>();
            Frame[] frame = new Frame[1];
            // Frames and their components are read on the event dispatch thread; the results come
            // out through the one-element array and the two lists.
            SwingUtilities.invokeAndWait(() -> {
                for (Frame f : Frame.getFrames())
                    if ("Compare".equals(f.getTitle()) && f.isVisible())
                        frame[0] = f;
                if (frame[0] != null)
                    collect(frame[0], texts, buttons);
            });
            assertNotNull(frame[0]);
            // Exactly two editor panes are expected, in component order: the basic file first,
            // then the compare file.
            assertEquals(2, texts.size());
            assertTrue(texts.get(0).contains("Desc=\"Countries\""), texts.get(0));
            assertTrue(texts.get(1).contains("Desc=\"Countries of the world\""), texts.get(1));
            assertTrue(texts.get(1).contains("REGION"), texts.get(1));
            // the first difference is selected: Next is on, Previous off
            assertTrue(buttons.get(0).isEnabled());
            assertFalse(buttons.get(1).isEnabled());
            // The window is disposed on the event thread before the finally block deletes the
            // files.
            SwingUtilities.invokeAndWait(frame[0]::dispose);
        }
        finally
        {
            // delete() returns false instead of throwing, so the cleanup cannot hide an assertion
            // failure.
            basic.delete();
            compare.delete();
        }
    }

    /**
     * A depth-first walk that also descends into editor panes and buttons, since both are
     * Containers.
     */
    private static void collect(Component c, List<String> texts, List<AbstractButton> buttons)
    {
        if (c instanceof DiffTextEditorPane)
            texts.add(((DiffTextEditorPane) c).getText());
        // Only buttons whose direct parent is a JToolBar count, in the toolbar's child order; the
        // test relies on that order to find Next first and Previous second.
        if (c instanceof AbstractButton && c.getParent() instanceof JToolBar)
            buttons.add((AbstractButton) c);
        if (c instanceof Container)
            for (Component k : ((Container) c).getComponents())
                collect(k, texts, buttons);
    }
}
