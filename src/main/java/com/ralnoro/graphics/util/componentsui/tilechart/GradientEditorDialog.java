/*
 * Edits a tile chart's gradient in a modal dialog that holds the edits locally until OK. Each time
 * the dialog is shown, initControls loads the palette type, the two- and three-color settings and
 * the spectrum from the chart's element styles. updatePreview then decides which editors are
 * enabled and which markers the GradientSlider shows. Spectrum edits live in the slider and are
 * copied into spectrumColors and spectrumPositions when the user switches away, so they survive a
 * round trip through the other palettes. OK runs applyToChart, which writes the chosen palette's
 * settings and the palette type; Cancel only hides the dialog.
 */
package com.ralnoro.graphics.util.componentsui.tilechart;

import com.ralnoro.graphics.components.ColorPosition;
import com.ralnoro.graphics.components.DataElementStyles;
import com.ralnoro.graphics.components.tilechart.TileChart;
import com.ralnoro.graphics.components.tilechart.TileChartModel;
import com.ralnoro.graphics.util.componentsui.ColorEditorComponent;
import com.ralnoro.graphics.util.componentsui.GradientSlider;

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
 * Edits the color gradient of a tile chart: its palette (two colors, three colors or the color
 * spectrum) and the colors of the palette; the markers of a spectrum can be dragged. OK writes the
 * choice to the chart, Cancel leaves the chart as it was.
 */
public class GradientEditorDialog extends JDialog {
    public static final String RB_KEY = "GradientEditorDialog.";

    /**
     * Palette type codes. They are compared with the chart model's color palette type, and
     * applyToChart stores the chosen one back into it.
     */
    static final int TWO_COLORS = 11801;
    static final int THREE_COLORS = 11803;
    static final int SPECTRUM = 11806;

    TileChart tileChart;
    JComboBox paletteCombo;
    ColorEditorComponent startEditor;
    ColorEditorComponent neutralEditor;
    ColorEditorComponent endEditor;
    GradientSlider slider;
    JButton okBtn;
    JButton cancelBtn;
    /** The spectrum as it is edited. */
    Color[] spectrumColors;
    /**
     * One position per entry of spectrumColors; both arrays are replaced together wherever either
     * is assigned.
     */
    double[] spectrumPositions;
    /** The palette the slider currently shows. */
    int shownPalette;
    /**
     * Off while initControls loads the controls. The combo and editor events raised during loading
     * are then ignored, and updatePreview does not read back the slider's markers from an earlier
     * showing.
     */
    boolean updateControls = false;

    public GradientEditorDialog(Dialog parent, TileChart chart) {
        super(parent);
        tileChart = chart;
        // The dialog is modal, so setVisible(true) returns only after OK or Cancel hides it.
        setModal(true);
        setResizable(false);
        setTitle(RB.getStringResource(RB_KEY, "GradientEditor.txt"));
        getContentPane().setLayout(new BorderLayout(5, 5));

        JPanel panel = new JPanel(new GridLayout(0, 2, 5, 5));
        panel.setBorder(new EmptyBorder(10, 10, 0, 10));
        paletteCombo = new JComboBox(new Object[] {
            new PalettePair(RB.getStringResource(RB_KEY, "TwoColors.txt"), TWO_COLORS),
            new PalettePair(RB.getStringResource(RB_KEY, "ThreeColors.txt"), THREE_COLORS),
            new PalettePair(RB.getStringResource(RB_KEY, "Spectrum.txt"), SPECTRUM)});
        startEditor = new ColorEditorComponent(Color.white);
        neutralEditor = new ColorEditorComponent(Color.white);
        endEditor = new ColorEditorComponent(Color.white);
        panel.add(new JLabel(RB.getStringResource(RB_KEY, "Palette.txt")));
        panel.add(paletteCombo);
        panel.add(new JLabel(RB.getStringResource(RB_KEY, "StartColor.txt")));
        panel.add(startEditor);
        panel.add(new JLabel(RB.getStringResource(RB_KEY, "NeutralColor.txt")));
        panel.add(neutralEditor);
        panel.add(new JLabel(RB.getStringResource(RB_KEY, "EndColor.txt")));
        panel.add(endEditor);
        // The slider starts with no markers; updatePreview gives it markers on every showing.
        slider = new GradientSlider(null, null);
        JPanel center = new JPanel(new BorderLayout(5, 5));
        center.add(panel, BorderLayout.NORTH);
        JPanel sliderPanel = new JPanel(new BorderLayout());
        sliderPanel.setBorder(new EmptyBorder(0, 10, 0, 10));
        sliderPanel.add(slider);
        center.add(sliderPanel, BorderLayout.CENTER);
        getContentPane().add(center);

        JPanel buttons = new JPanel(new GridLayout(1, 2, 5, 5));
        buttons.setBorder(new EmptyBorder(0, 10, 10, 10));
        okBtn = new JButton(RB.getStringResource(RB_KEY, "OK.txt"));
        cancelBtn = new JButton(RB.getStringResource(RB_KEY, "Cancel.txt"));
        buttons.add(okBtn);
        buttons.add(cancelBtn);
        JPanel south = new JPanel(new BorderLayout());
        south.add(buttons, BorderLayout.EAST);
        getContentPane().add(south, BorderLayout.SOUTH);

        // One listener serves all six controls and tells them apart by event source.
        ActionListener listener = new GradientEditorListener();
        paletteCombo.addActionListener(listener);
        startEditor.addActionListener(listener);
        neutralEditor.addActionListener(listener);
        endEditor.addActionListener(listener);
        okBtn.addActionListener(listener);
        cancelBtn.addActionListener(listener);
        pack();
    }

    /** Each showing loads the chart's palette. */
    public void setVisible(boolean visible) {
        if (visible)
            initControls();
        super.setVisible(visible);
    }

    protected void initControls() {
        // Set to false first, because setSelectedIndex and the setColor calls below may fire
        // action events.
        updateControls = false;
        TileChartModel model = tileChart.getGraphModel();
        DataElementStyles styles = model.getDataElementStyles();
        int palette = model.getColorPaletteType();
        // The last item whose code equals the chart's palette is selected. If none matches, the
        // combo keeps its previous selection.
        for (int i = 0; i < paletteCombo.getItemCount(); i++) {
            if (((PalettePair) paletteCombo.getItemAt(i)).palette == palette)
                paletteCombo.setSelectedIndex(i);
        }
        if (palette == THREE_COLORS) {
            startEditor.setColor(styles.getContinuousFillThreeColorStartColor());
            neutralEditor.setColor(styles.getContinuousFillThreeColorNeutralColor());
            endEditor.setColor(styles.getContinuousFillThreeColorEndColor());
        } else {
            startEditor.setColor(styles.getContinuousFillTwoColorStartColor());
            neutralEditor.setColor(styles.getContinuousFillThreeColorNeutralColor());
            endEditor.setColor(styles.getContinuousFillTwoColorEndColor());
        }
        ColorPosition[] spectrum = styles.getContinuousColorSpectrum();
        // A spectrum needs at least two stops. Otherwise a spectrum is built from the colors just
        // loaded, with start, neutral and end at positions 0, 0.5 and 1.
        if (spectrum != null && spectrum.length > 1) {
            spectrumColors = new Color[spectrum.length];
            spectrumPositions = new double[spectrum.length];
            for (int i = 0; i < spectrum.length; i++) {
                spectrumColors[i] = spectrum[i].getColor();
                spectrumPositions[i] = spectrum[i].getPosition();
            }
        } else {
            spectrumColors = new Color[] {startEditor.getColor(), neutralEditor.getColor(), endEditor.getColor()};
            spectrumPositions = new double[] {0, 0.5, 1};
        }
        // This runs while updateControls is still false, so it shows the spectrum just loaded
        // instead of reading back the slider's old markers.
        updatePreview();
        updateControls = true;
    }

    /**
     * The combo's items are all PalettePair objects, and the cast needs a selected item.
     */
    int getPalette() {
        return ((PalettePair) paletteCombo.getSelectedItem()).palette;
    }

    /** Shows the gradient of the chosen palette; only a spectrum's markers can be dragged. */
    protected void updatePreview() {
        int palette = getPalette();
        // When the spectrum was on display, the slider's markers (possibly dragged) are saved
        // before the view changes. For example, switching from Spectrum to Two colors keeps the
        // dragged stops for a later switch back.
        if (updateControls && shownPalette == SPECTRUM) {
            spectrumColors = slider.getMarkerColors();
            spectrumPositions = slider.getMarkerPositions();
        }
        shownPalette = palette;
        // The neutral color matters only for three colors. In a spectrum, the start and end colors
        // are replaced by the slider's markers.
        neutralEditor.setEnabled(palette == THREE_COLORS);
        startEditor.setEnabled(palette != SPECTRUM);
        endEditor.setEnabled(palette != SPECTRUM);
        slider.setEditable(palette == SPECTRUM);
        if (palette == SPECTRUM)
            slider.setMarkerColors(spectrumColors, spectrumPositions);
        else if (palette == THREE_COLORS)
            slider.setMarkerColors(new Color[] {startEditor.getColor(), neutralEditor.getColor(), endEditor.getColor()},
                                   new double[] {0, 0.5, 1});
        else
            slider.setMarkerColors(new Color[] {startEditor.getColor(), endEditor.getColor()}, new double[] {0, 1});
    }

    /** Writes the palette and its colors to the chart. */
    protected void applyToChart() {
        TileChartModel model = tileChart.getGraphModel();
        DataElementStyles styles = model.getDataElementStyles();
        int palette = getPalette();
        // Only the chosen palette's colors are written; the other palettes' settings in the styles
        // stay as they were.
        if (palette == TWO_COLORS) {
            styles.setContinuousFillTwoColorStartColor(startEditor.getColor());
            styles.setContinuousFillTwoColorEndColor(endEditor.getColor());
        } else if (palette == THREE_COLORS) {
            styles.setContinuousFillThreeColorStartColor(startEditor.getColor());
            styles.setContinuousFillThreeColorNeutralColor(neutralEditor.getColor());
            styles.setContinuousFillThreeColorEndColor(endEditor.getColor());
        } else {
            // The spectrum is read from the slider itself, so drags made since the last
            // updatePreview are included.
            Color[] colors = slider.getMarkerColors();
            double[] positions = slider.getMarkerPositions();
            ColorPosition[] spectrum = new ColorPosition[colors.length];
            for (int i = 0; i < spectrum.length; i++)
                spectrum[i] = new ColorPosition(colors[i], positions[i]);
            styles.setContinuousColorSpectrum(spectrum);
        }
        model.setColorPaletteType(palette);
    }

    class GradientEditorListener implements ActionListener {
        public void actionPerformed(ActionEvent evt) {
            if (!updateControls)
                return;
            Object source = evt.getSource();
            if (source == okBtn) {
                applyToChart();
                setVisible(false);
            } else if (source == cancelBtn) {
                setVisible(false);
            } else {
                // Color editor events are ignored while a spectrum is shown, because those colors
                // do not feed the spectrum preview.
                if (source != paletteCombo && getPalette() == SPECTRUM)
                    return;
                updatePreview();
            }
        }
    }

    /**
     * Combo item that pairs a display label with a palette code; toString supplies the text the
     * combo shows.
     */
    static class PalettePair {
        final String label;
        final int palette;

        PalettePair(String label, int palette) {
            this.label = label;
            this.palette = palette;
        }

        public String toString() {
            return label;
        }
    }
}
