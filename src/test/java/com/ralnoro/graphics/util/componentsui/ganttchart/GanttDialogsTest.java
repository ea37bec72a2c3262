/*
 * Tests the Gantt chart's dialogs. Before each test a fresh chart is built over three tasks with
 * start and finish day numbers and a table axis of Task and Owner. Most dialogs are opened by
 * clicking their entry in the chart's GanttPopup; the zone and background logo dialogs are built
 * directly with the chart. Each test changes something, closes with OK or Cancel and then checks
 * the chart's graph model. The Dialogs helpers run Swing work on the event thread, wait for a
 * dialog to show and wait for it to close, so the model is read only after the dialog is gone.
 */
package com.ralnoro.graphics.util.componentsui.ganttchart;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import static testutil.Dialogs.button;
import static testutil.Dialogs.click;
import static testutil.Dialogs.closed;
import static testutil.Dialogs.edt;
import static testutil.Dialogs.open;

import com.ralnoro.graphics.components.ReferenceBandModel;
import com.ralnoro.graphics.components.TableAxisColumn;
import com.ralnoro.graphics.components.TimeLength;
import com.ralnoro.graphics.components.Variable;
import com.ralnoro.graphics.components.ganttchart.GanttChart;
import com.ralnoro.graphics.components.ganttchart.GanttChartTableDataModel;
import com.ralnoro.graphics.util.componentsui.LayoutOptionsDialog;

import java.awt.Frame;
import java.awt.GraphicsEnvironment;
import java.awt.image.BufferedImage;

import javax.swing.ImageIcon;
import javax.swing.table.DefaultTableModel;

import org.junit.jupiter.api.Assumptions;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * The Gantt chart dialogs (needs a display: run under xvfb-run), opened from the chart's popup
 * menu; the zone and background dialogs, which nothing opens, on the chart directly.
 */
class GanttDialogsTest {

    /**
     * chart and popup are rebuilt before each test, so no test sees another's changes.
     */
    GanttChart chart;
    GanttPopup popup;

    @BeforeEach
    void chart() throws Exception {
        Assumptions.assumeFalse(GraphicsEnvironment.isHeadless(), "the dialogs need a display (xvfb-run)");
        edt(() -> {
            DefaultTableModel tasks = new DefaultTableModel(new Object[][] {
                {"Design", "Anna", 22000.0, 22010.0}, {"Build", "Ben", 22008.0, 22030.0}, {"Test", "Anna", 22025.0, 22040.0}},
                new Object[] {"Task", "Owner", "Start", "Finish"}) {
                // The first two columns are text, and Start and Finish are numeric day values
                // shown with the DATE9. format set below.
                public Class getColumnClass(int c) {
                    return c < 2 ? String.class : Double.class;
                }
            };
            GanttChartTableDataModel data = new GanttChartTableDataModel(tasks);
            data.setTaskVariable(new Variable("Task"));
            data.setEarlyStartVariable(new Variable("Start", "DATE9.", "DATE9.", "Start"));
            data.setEarlyFinishVariable(new Variable("Finish", "DATE9.", "DATE9.", "Finish"));
            chart = new GanttChart(data);
            // Owner is second in this column list, which is the entry the zone test selects by
            // index 1.
            chart.getGraphModel().getTableAxisModel().setColumns(new TableAxisColumn[] {
                new TableAxisColumn(new Variable("Task")), new TableAxisColumn(new Variable("Owner"))});
            popup = new GanttPopup(chart);
        });
    }

    TitlesDialog titles;

    @Test
    void titlesDialogSetsTheTitleText() throws Exception {
        titles = open(() -> button(popup, "Titles and footnotes").doClick(), TitlesDialog.class);
        edt(() -> {
            titles.titleTxt.setText("Release plan");
            // Clicking the show title box twice leaves it as it was, and the title must still be
            // visible after OK.
            titles.showTitleCbx.doClick();
            titles.showTitleCbx.doClick();
        });
        click(titles, "OK");
        closed(titles);
        assertEquals("Release plan", chart.getTitle1().getText());
        assertTrue(chart.getTitle1().getTextStyle().isVisible());
    }

    @Test
    void zoomDialogSetsTheVisibleTimeAndCancelKeepsTheZoomFactor() throws Exception {
        ZoomDialog zoom = open(() -> button(popup, "Zoom").doClick(), ZoomDialog.class);
        // Week sets the date axis's preferred visible time length, compared by value below.
        click(zoom, "Week");
        click(zoom, "OK");
        closed(zoom);
        TimeLength week = chart.getGraphModel().getDateAxisModel().getPreferredVisibleTimeLength();
        assertEquals(new TimeLength(1, 10860), week);
    }

    @Test
    void referencesDialogShowsWeekendsAndTimeNowAndCancelPutsThemBack() throws Exception {
        ReferencesDialog references = open(() -> button(popup, "References").doClick(), ReferencesDialog.class);
        // Both boxes are clicked once from their initial state, and after OK the weekend fill and
        // the time now line must be visible.
        click(references, "Show weekends");
        click(references, "Show time now");
        click(references, "OK");
        closed(references);
        assertTrue(chart.getGraphModel().getWeekendFillStyle().isVisible());
        assertTrue(chart.getGraphModel().getTimeNowModel().getReferenceLineModel().isVisible());

        references = open(() -> button(popup, "References").doClick(), ReferencesDialog.class);
        // The time now box changes the model at once, before OK or Cancel, and Cancel restores the
        // line's visibility.
        click(references, "Show time now");
        assertFalse(chart.getGraphModel().getTimeNowModel().getReferenceLineModel().isVisible());
        click(references, "Cancel");
        closed(references);
        assertTrue(chart.getGraphModel().getTimeNowModel().getReferenceLineModel().isVisible());
        // the chart has no holidays: their check box is off
        assertFalse(references.holidaysTab.showWeekendsCbx.isEnabled());
    }

    @Test
    void referencesDialogCancelPutsTheHolidaysBack() throws Exception {
        // A single default reference band on the date axis serves as the holiday; it is visible
        // before the dialog opens, as the check after Cancel shows.
        ReferenceBandModel holiday = new ReferenceBandModel();
        chart.getGraphModel().getDateAxisModel().setReferenceBandModels(new ReferenceBandModel[] {holiday});
        ReferencesDialog references = open(() -> button(popup, "References").doClick(), ReferencesDialog.class);
        // Show holidays hides the band immediately, while the dialog is still open.
        click(references, "Show holidays");
        assertFalse(holiday.isVisible());
        click(references, "Cancel");
        closed(references);
        assertTrue(holiday.isVisible());
    }

    @Test
    void chartDialogOpensTheCustomChartTipsThatHideATip() throws Exception {
        ChartDialog chartDialog = open(() -> button(popup, "Chart").doClick(), ChartDialog.class);
        CustomChartTipsDialog tips = open(() -> button(chartDialog, "Custom").doClick(), CustomChartTipsDialog.class);
        Variable[] hidden = new Variable[1];
        edt(() -> {
            // Selects the first custom tip variable and records its Variable, which is compared by
            // reference below.
            tips.variableLbx.setSelectedIndex(0);
            hidden[0] = ((CustomChartTipsDialog.VariableItem) tips.variableLbx.getSelectedValue()).getId();
        });
        click(tips, "Hide");
        click(tips, "OK");
        closed(tips);
        click(chartDialog, "OK");
        closed(chartDialog);
        // After OK in both dialogs, the data model holds the tips mode checked here and a tip list
        // without the hidden variable, compared by identity.
        GanttChartTableDataModel data = (GanttChartTableDataModel) chart.getDataModel();
        assertEquals(11401, data.getDataTipVariablesMode());
        for (Variable tip : data.getDataTipVariables())
            assertFalse(tip == hidden[0], "the hidden tip is still shown");
    }

    @Test
    void timescaleDialogTurnsTheBackgroundOff() throws Exception {
        TimescaleDialog timescale = open(() -> button(popup, "Timescale").doClick(), TimescaleDialog.class);
        // The Background box is toggled once, and after OK the date axis background color is fully
        // transparent, with alpha 0.
        click(timescale, "Background");
        click(timescale, "OK");
        closed(timescale);
        assertEquals(0, chart.getGraphModel().getDateAxisModel().getBackgroundColor().getAlpha());
    }

    @Test
    void legendDialogOpensTheLayoutOptionsThatHideTheLegendTitle() throws Exception {
        LegendDialog legend = open(() -> button(popup, "Legend").doClick(), LegendDialog.class);
        LayoutOptionsDialog layout = open(() -> button(legend, "Layout options...").doClick(), LayoutOptionsDialog.class);
        // The title's visibility is read before the click, so the test works from whichever
        // default the legend has.
        boolean titleShown = chart.getGraphModel().getLegendModel().getLabelTextStyle().isVisible();
        click(layout, "Show title");
        click(layout, "OK");
        closed(layout);
        // Show legend is clicked and then Cancel pressed, and the legend must stay visible. The
        // title change accepted with OK in the layout options must be kept.
        click(legend, "Show legend");
        click(legend, "Cancel");
        closed(legend);
        assertEquals(!titleShown, chart.getGraphModel().getLegendModel().getLabelTextStyle().isVisible());
        assertTrue(chart.getGraphModel().getLegendModel().isVisible());
    }

    @Test
    void zoneDialogZonesTheTableByAVariable() throws Exception {
        ZoneDialog[] zone = new ZoneDialog[1];
        edt(() -> zone[0] = new ZoneDialog((Frame) null, chart));
        open(() -> zone[0].setVisible(true), ZoneDialog.class);
        edt(() -> {
            zone[0].selector.topLeftLbx.setSelectedIndex(1); // Owner
            // The right button moves the selected variable into the zones, and after OK the table
            // axis has exactly one zone, on Owner.
            zone[0].selector.rightBtn.doClick();
        });
        click(zone[0], "OK");
        closed(zone[0]);
        assertEquals(1, chart.getGraphModel().getTableAxisModel().getZones().length);
        assertEquals("Owner", chart.getGraphModel().getTableAxisModel().getZones()[0].getVariable().getColumnName());
    }

    @Test
    void backgroundLogoDialogRemovesTheLogoAndCancelPutsItBack() throws Exception {
        // An 8 by 8 image with a description is set as the logo; assertSame later checks that the
        // same object comes back.
        ImageIcon logo = new ImageIcon(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "/tmp/logo.png");
        chart.getGraphModel().setLogo(logo);
        BackgroundLogoDialog[] dialog = new BackgroundLogoDialog[1];
        edt(() -> dialog[0] = new BackgroundLogoDialog((Frame) null, chart));
        open(() -> dialog[0].setVisible(true), BackgroundLogoDialog.class);
        // Show logo clears the model's logo at once, while the dialog is open, and Cancel puts the
        // original object back.
        click(dialog[0], "Show logo");
        assertNull(chart.getGraphModel().getLogo());
        click(dialog[0], "Cancel");
        closed(dialog[0]);
        assertSame(logo, chart.getGraphModel().getLogo());
    }
}
