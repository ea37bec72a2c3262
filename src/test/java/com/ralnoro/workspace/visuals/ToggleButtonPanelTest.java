/*
 * Builds ToggleButtonPanels directly, without showing them. It checks that a component added to
 * the interior panel follows the button's selection, and that moving the button to the bottom
 * places it below the interior panel after a layout.
 */
package com.ralnoro.workspace.visuals;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import javax.swing.JCheckBox;
import javax.swing.JTextField;

import org.junit.jupiter.api.Test;

/**
 * The panel whose toggle button enables and disables what its interior panel holds.
 */
class ToggleButtonPanelTest
{
    @Test
    void componentsAddedWhileTheButtonIsUnselectedAreDisabled()
    {
        // Built with the button unselected, so the text field is added to a disabled interior.
        ToggleButtonPanel panel = new ToggleButtonPanel("Filter", false, new JCheckBox());
        JTextField text = new JTextField();
        panel.getInteriorPanel().add(text);
        assertFalse(text.isEnabled(), "added while unselected");

        panel.getToggleButton().setSelected(true);
        assertTrue(text.isEnabled(), "enabled with the button");
    }

    @Test
    void switchingToABottomPositionMovesTheButtonBelowTheInteriorPanel()
    {
        ToggleButtonPanel panel = new ToggleButtonPanel("Filter", ToggleButtonPanel.TOP, new JCheckBox());
        // A size is set and doLayout is called by hand, because the panel is never shown and would
        // otherwise get no layout.
        panel.setSize(200, 200);
        panel.setToggleButtonPosition(ToggleButtonPanel.BOTTOM);
        panel.doLayout();
        assertTrue(panel.getToggleButton().getY() > panel.getInteriorPanel().getY(), "the button follows the border to the bottom");
    }
}
