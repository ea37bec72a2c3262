/*
 * Scrolls a 100 by 100 pane over 300 by 300 content and reads the location of the pane's first
 * child, the content panel. It checks that turning off scrolling in one direction freezes that
 * coordinate while the other still moves.
 */
package com.ralnoro.graphics.util.cell;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Point;

import org.junit.jupiter.api.Test;

/**
 * Scrolling a pane's content: a direction whose scrolling is disabled keeps its coordinate, the
 * other one moves.
 */
class HierarchicalPaneTest {

    private static HierarchicalPane pane() {
        HierarchicalPane pane = new HierarchicalPane(null) { };
        pane.setBounds(0, 0, 100, 100);
        // Content three times the pane's size in each direction leaves room to scroll by (-10,
        // -20) without reaching an edge.
        pane.setContentPanelBounds(0, 0, 300, 300);
        return pane;
    }

    private static Point contentLocation(HierarchicalPane pane) {
        return pane.getComponent(0).getLocation();
    }

    @Test
    void scrollMovesOnlyVerticallyWhenHorizontalScrollingIsDisabled() {
        HierarchicalPane pane = pane();
        pane.setScrollXEnabled(false);

        // scroll reports true here, and of the (-10, -20) request only the y part is applied,
        // leaving the content at (0, -20).
        assertTrue(pane.scroll(-10, -20));
        assertEquals(new Point(0, -20), contentLocation(pane));
    }

    @Test
    void scrollMovesOnlyHorizontallyWhenVerticalScrollingIsDisabled() {
        HierarchicalPane pane = pane();
        pane.setScrollYEnabled(false);

        // With vertical scrolling off, the same request moves only x: the content ends at (-10,
        // 0).
        assertTrue(pane.scroll(-10, -20));
        assertEquals(new Point(-10, 0), contentLocation(pane));
    }
}
