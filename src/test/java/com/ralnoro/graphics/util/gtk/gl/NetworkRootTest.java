/*
 * Tests elements added to a network root that draws them through a channel into a white image,
 * then checks pixels, hit tests and bounding boxes. setUp gives a view of one unit per pixel with
 * y up, and pixel turns such a y into an image row. The bars helper builds five vertical bars
 * whose heights come from a variable and whose positions come from a vector; the drawing and
 * picking tests share it. The remaining tests build a label, axes driven by a range mapper, a
 * color ramp legend and a pie, then draw or measure them.
 */
package com.ralnoro.graphics.util.gtk.gl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ralnoro.graphics.util.BoundingBox;
import com.ralnoro.graphics.util.gl.Channel;
import com.ralnoro.graphics.util.gtk.ColorVector;
import com.ralnoro.graphics.util.gtk.ContinuousRangeToNumericMapper;
import com.ralnoro.graphics.util.gtk.NumericVector;
import com.ralnoro.graphics.util.gtk.NumericVectorVariable;
import com.ralnoro.graphics.util.gtk.StringToColorMap;
import com.ralnoro.graphics.util.gtk.StringVector;
import com.ralnoro.graphics.util.gtk.StringVectorVariable;
import com.ralnoro.graphics.util.gtk.TextStyle;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.util.Vector;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Networks of elements drawn, measured and picked on a channel that draws into an image. */
class NetworkRootTest {
    private static final int W = 300, H = 200;
    private BufferedImage image;
    private Channel channel;
    private NetworkRoot root;

    @BeforeEach
    void setUp() {
        image = new BufferedImage(W, H, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.white);
        g.fillRect(0, 0, W, H);
        channel = new Channel(null, 1);
        channel.setSingleBufferGraphics(g);
        // one unit is one pixel, y up from the bottom, as the chart cells set it up
        channel.glViewport(0, 0, W, H);
        channel.glOrtho(0, W, 0, H, -1, 1);
        channel.gluLookAt(0, 0, 0, 0.5, 0, 0, 0);
        root = new NetworkRoot(channel);
    }

    private Color pixel(int x, int yFromBottom) {
        // Row H - 1 - y puts y 0 on the bottom row and y H - 1 on the top row.
        return new Color(image.getRGB(x, H - 1 - yFromBottom));
    }

    /** Five bars at x = 40, 90, ... with heights from a variable; the fourth height is missing. */
    private Bar bars() {
        NumericVectorVariable heights = new NumericVectorVariable();
        heights.connectFrom(new double[] {50, 120, 80, Double.NaN, 30});
        NumericVector positions = new NumericVector();
        for (int i = 0; i < 5; i++)
            positions.addValue(40 + i * 50);
        Bar bar = new Bar();
        bar.setTwoD(true);
        bar.verticalOn.setValue(true);
        bar.startValue.setValue(0);
        // Connecting endValue to the heights vector gives one bar per value, and thickness 30
        // makes each bar reach 15 units either side of its x.
        bar.endValue.connectFrom(heights.value);
        bar.thickness.setValue(30);
        bar.color1.setValue(Color.blue);
        bar.transform.translateX.connectFrom(positions);
        root.addElement(bar);
        return bar;
    }

    @Test
    void drawsOneBarPerValueUpToItsHeight() {
        bars();
        root.draw();
        // The bar at 90 is 120 high, so 100 is inside and 125 above it; the bar at 40 is 50 high,
        // so 45 is inside and 55 above.
        assertEquals(Color.blue, pixel(90, 100));
        assertEquals(Color.white, pixel(90, 125));
        assertEquals(Color.blue, pixel(40, 45));
        assertEquals(Color.white, pixel(40, 55));
        assertEquals(Color.white, pixel(190, 10), "a missing height draws no bar");
        // The bar at 40 ends at x 55 and the one at 90 starts at 75, so 65 falls in the gap.
        assertEquals(Color.white, pixel(65, 20), "nothing between the bars");
    }

    @Test
    void picksTheBarUnderThePoint() {
        Bar bar = bars();
        // select takes window coordinates with y counted from the top, so H - 60 is 60 up from the
        // bottom, inside the third bar at x 140, which is 80 high.
        Vector hits = root.select(140, H - 60, 3, 3, true, true);
        assertNotNull(hits);
        SelectResult hit = (SelectResult) hits.get(0);
        assertSame(bar, hit.getElement());
        assertEquals(2, hit.getValueIndex());
        assertEquals(2, root.selectClosest(140, H - 60, 3, 3).getValueIndex());
        // Row 10 from the top is 190 up, above every bar, and select then returns null rather than
        // an empty vector.
        assertNull(root.select(140, 10, 3, 3, true, true), "nothing above the bars");
    }

    @Test
    void boundingBoxOfALabelSurroundsItsText() {
        RasterLabel label = new RasterLabel();
        label.string.setValue("Sales by region");
        // Justification 1 centers the text on x 150, as the check on the box center below shows.
        label.horizontalJustification.setValue(1);
        label.transform.translateX.setValue(150);
        label.transform.translateY.setValue(100);
        root.addElement(label);
        BoundingBox box = root.computeBoundingBox(channel);
        assertEquals(150, box.getCenter().x, 1.0);
        double textWidth = channel.glGetTextWidth("Sales by region");
        // The box width matches the channel's own text width, so the box and the drawing use the
        // same font measure.
        assertEquals(textWidth, box.getSize().x, 1.0);
        assertTrue(box.getMinimum().y <= 100 && box.getMaximum().y > 100);
        root.draw();
        int dark = 0;
        // Counting dark pixels inside the box shows the drawn text lands where the box says.
        for (int x = (int) box.getMinimum().x; x < box.getMaximum().x; x++)
            for (int y = (int) box.getMinimum().y; y < box.getMaximum().y; y++)
                if (pixel(x, y).getRed() < 128)
                    dark++;
        assertTrue(dark > 20, "the text is drawn inside its box");
    }

    @Test
    void axisPlacesItsLabelsWhereTheMapperPutsTheValues() {
        ContinuousRangeToNumericMapper mapper = new ContinuousRangeToNumericMapper();
        mapper.setInputMin(0);
        mapper.setInputMax(100);
        mapper.setOutputMin(0);
        mapper.setOutputMax(200);
        mapper.setLabelCount(3);
        // The mapper turns input 0 to 100 into output 0 to 200 with three labels, so once the axis
        // moves to (50, 50) the labels 0, 50 and 100 sit at x 50, 150 and 250.
        RectangularAxis axis = RectangularAxis.getXAxis(mapper, 200);
        axis.transform.translateX.setValue(50);
        axis.transform.translateY.setValue(50);
        root.addElement(axis);
        root.draw();
        // the axis line runs from x 50 to 250 at y 50, with the tick labels 0, 50, 100 below it
        assertEquals(Color.black, pixel(150, 50));
        for (int label = 0; label < 3; label++) {
            int x = 50 + label * 100, dark = 0;
            // Each label is looked for in a band 17 pixels wide, from y 20 to 47, just below the
            // axis line.
            for (int dx = -8; dx <= 8; dx++)
                for (int y = 20; y < 48; y++)
                    if (pixel(x + dx, y).getRed() < 200)
                        dark++;
            assertTrue(dark > 3, "label " + label + " is drawn below its tick");
        }
    }

    @Test
    void aMapperThatSharesTheAxisMapPlacesItsScaleByThatMap() throws Exception {
        ContinuousRangeToNumericMapper axisMapper = new ContinuousRangeToNumericMapper();
        axisMapper.setInputMax(100);
        axisMapper.setOutputMax(200);
        ContinuousRangeToNumericMapper mapper = new ContinuousRangeToNumericMapper();
        mapper.shareMap(axisMapper);
        // The sharing mapper reports 200, the output maximum of axisMapper, though its own range
        // was never set.
        assertEquals(200, mapper.uniqueValue.getValue(1));
    }

    @Test
    void colorRampLegendRunsFromTheFirstToTheLastColour() {
        ColorRampLegend legend = new ColorRampLegend();
        ColorVector colors = new ColorVector();
        colors.addValue(Color.blue);
        colors.addValue(Color.red);
        NumericVector at = new NumericVector();
        at.addValue(0);
        at.addValue(1);
        StringVector labels = new StringVector();
        labels.addValue("low");
        labels.addValue("high");
        legend.colors.connectFrom(colors);
        legend.colorPlacementPercentage.connectFrom(at);
        legend.labels.connectFrom(labels);
        legend.labelPlacementPercentage.connectFrom(at);
        // The ramp starts at (50, 20) and runs 150 units, so the samples at y 22 and 167 lie just
        // inside its two ends.
        legend.setLength(150);
        legend.setSmoothShading(true);
        legend.transform.translateX.setValue(50);
        legend.transform.translateY.setValue(20);
        root.addElement(legend);
        root.draw();
        Color bottom = pixel(55, 22), top = pixel(55, 167);
        assertTrue(bottom.getBlue() > 200 && bottom.getRed() < 50, "blue at the start: " + bottom);
        assertTrue(top.getRed() > 200 && top.getBlue() < 50, "red at the end: " + top);
    }

    @Test
    void axisWithSmallStaggeredLabelsThatMayShrinkIsDrawn() {
        ContinuousRangeToNumericMapper mapper = new ContinuousRangeToNumericMapper();
        mapper.setInputMax(100);
        mapper.setOutputMax(200);
        mapper.setLabelCount(3);
        RectangularAxis axis = RectangularAxis.getXAxis(mapper, 200);
        TextStyle labels = axis.getStyle().getLabelStyle();
        // a 7-point font leaves no whole two-point shrink step above the 6-point minimum
        labels.setFont(new Font("Dialog", Font.PLAIN, 7));
        labels.setFit(true);
        labels.setStagger(true);
        axis.transform.translateX.setValue(50);
        axis.transform.translateY.setValue(50);
        root.addElement(axis);
        root.draw();
        // Only the axis line is checked, showing that fitting and staggering labels whose font is
        // already near the minimum still lets the axis draw.
        assertEquals(Color.black, pixel(150, 50));
    }

    @Test
    void pieGathersTheSmallestSlicesIntoOneWhenTheSliceCountIsLimited() {
        StringVectorVariable region = new StringVectorVariable();
        region.connectFrom(new String[] {"East", "West", "North", "South"});
        NumericVectorVariable sales = new NumericVectorVariable();
        sales.connectFrom(new double[] {40, 30, 20, 10});
        Pie pie = new Pie();
        pie.category.connectFrom(region.value);
        pie.response.connectFrom(sales.value);
        // A color map of one color is enough, since only the slice count is checked.
        pie.setColorMap(new StringToColorMap(new Color[] {Color.blue}));
        // The sales 40, 30, 20 and 10 would give four slices; a threshold of 2 leaves East its own
        // slice and folds the other three into one.
        pie.setOtherThresholdNum(2);
        root.addElement(pie);
        root.draw();
        assertEquals(2, pie.getVisibleSliceCount(), "the largest slice and one for the rest");
    }
}
