/*
 * Modal dialog that edits several tile chart highlights at once. setHighlightModel has to be
 * called before the dialog is shown: it keeps the array and loads the style combo and the color
 * editor from the first entry. Only the OK and Cancel buttons have a listener, so changes in the
 * controls stay in the dialog. When OK is pressed, applyToHighlights writes the same style and
 * color to every non-null entry.
 */
package com.ralnoro.graphics.util.componentsui.tilechart;

import com.ralnoro.graphics.components.tilechart.TileChartHighlightModel;
import com.ralnoro.graphics.util.componentsui.ColorEditorComponent;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dialog;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;

/**
 * Sets how the tiles that highlights match are indicated: the style (a box of low, medium or high
 * detail, the label inside the tile, a marker or an outline) and the color of the marker and
 * outline. OK writes the choice to every highlight given, Cancel leaves them as they were.
 */
public class IndicatorsDialog extends JDialog {
    public static final String RB_KEY = "IndicatorsDialog.";

    /**
     * The array given to setHighlightModel, kept by reference; applyToHighlights writes into its
     * elements.
     */
    TileChartHighlightModel[] highlights;
    JComboBox styleCombo;
    ColorEditorComponent colorEditor;
    JButton okBtn;
    JButton cancelBtn;

    public IndicatorsDialog(Dialog parent) {
        super(parent);
        setModal(true);
        setResizable(false);
        setTitle(RB.getStringResource(RB_KEY, "Indicators.txt"));
        getContentPane().setLayout(new BorderLayout(5, 5));

        JPanel panel = new JPanel(new GridLayout(0, 2, 5, 5));
        panel.setBorder(new EmptyBorder(10, 10, 0, 10));
        styleCombo = new JComboBox(new Object[] {
            new StylePair(RB.getStringResource(RB_KEY, "LowDetailBox.txt"), TileChartHighlightModel.STYLE_LOW_DETAIL_BOX),
            new StylePair(RB.getStringResource(RB_KEY, "MediumDetailBox.txt"), TileChartHighlightModel.STYLE_MEDIUM_DETAIL_BOX),
            new StylePair(RB.getStringResource(RB_KEY, "HighDetailBox.txt"), TileChartHighlightModel.STYLE_HIGH_DETAIL_BOX),
            new StylePair(RB.getStringResource(RB_KEY, "InsideLabel.txt"), TileChartHighlightModel.STYLE_INSIDE_LABEL),
            new StylePair(RB.getStringResource(RB_KEY, "Marker.txt"), TileChartHighlightModel.STYLE_MARKER),
            new StylePair(RB.getStringResource(RB_KEY, "Outline.txt"), TileChartHighlightModel.STYLE_OUTLINE)});
        colorEditor = new ColorEditorComponent(Color.black);
        panel.add(new JLabel(RB.getStringResource(RB_KEY, "Style.txt")));
        panel.add(styleCombo);
        panel.add(new JLabel(RB.getStringResource(RB_KEY, "Color.txt")));
        panel.add(colorEditor);
        getContentPane().add(panel);

        JPanel buttons = new JPanel(new GridLayout(1, 2, 5, 5));
        buttons.setBorder(new EmptyBorder(0, 10, 10, 10));
        okBtn = new JButton(RB.getStringResource(RB_KEY, "OK.txt"));
        cancelBtn = new JButton(RB.getStringResource(RB_KEY, "Cancel.txt"));
        buttons.add(okBtn);
        buttons.add(cancelBtn);
        JPanel south = new JPanel(new BorderLayout());
        south.add(buttons, BorderLayout.EAST);
        getContentPane().add(south, BorderLayout.SOUTH);

        // Both buttons hide the dialog; OK applies the choice first.
        ActionListener listener = new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                if (evt.getSource() == okBtn)
                    applyToHighlights();
                setVisible(false);
            }
        };
        okBtn.addActionListener(listener);
        cancelBtn.addActionListener(listener);
        pack();
    }

    /** The highlights to edit; the controls show the first one. */
    public void setHighlightModel(TileChartHighlightModel[] models) {
        highlights = models;
        // With no usable first entry, the array is still kept, and the controls keep what they
        // showed before.
        if (models == null || models.length == 0 || models[0] == null)
            return;
        for (int i = 0; i < styleCombo.getItemCount(); i++) {
            // Styles are matched by value; when none matches, the previous selection stays.
            if (((StylePair) styleCombo.getItemAt(i)).style == models[0].getStyle())
                styleCombo.setSelectedIndex(i);
        }
        // The color shown comes from the marker style only, although applyToHighlights also sets
        // the outline color.
        if (models[0].getMarkerStyle() != null && models[0].getMarkerStyle().getColor() != null)
            colorEditor.setColor(models[0].getMarkerStyle().getColor());
    }

    protected void applyToHighlights() {
        int style = ((StylePair) styleCombo.getSelectedItem()).style;
        Color color = colorEditor.getColor();
        // The null check on the array is part of the loop condition, so OK with no highlights set
        // changes nothing.
        for (int i = 0; highlights != null && i < highlights.length; i++) {
            if (highlights[i] == null)
                continue;
            highlights[i].setStyle(style);
            // One color serves both the marker and the outline, each set only when the highlight
            // has that part.
            if (highlights[i].getMarkerStyle() != null)
                highlights[i].getMarkerStyle().setColor(color);
            if (highlights[i].getOutline() != null)
                highlights[i].getOutline().setColor(color);
        }
    }

    /**
     * Combo item that pairs a display label with a highlight style code; toString gives the shown
     * text.
     */
    static class StylePair {
        final String label;
        final int style;

        StylePair(String label, int style) {
            this.label = label;
            this.style = style;
        }

        public String toString() {
            return label;
        }
    }
}
