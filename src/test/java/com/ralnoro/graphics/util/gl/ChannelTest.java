/*
 * Checks a drawing channel by pointing it at the graphics of a white in-memory image and reading
 * pixels back after each call. setUp fixes the viewport and an orthographic range of one object
 * unit per pixel with y counting up, so object coordinates can be compared directly with pixel
 * columns and, through pixel, with rows. The tests cover projection to window coordinates and
 * back, text sizes in object units, stippled lines, polygon fill modes with clipping, and markers
 * including a custom painter.
 */
package com.ralnoro.graphics.util.gl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Toolkit;
import java.awt.image.BufferedImage;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** The drawing channel: its transforms, text measures and primitives, drawn into an image. */
class ChannelTest {
    private static final int W = 200, H = 100;
    private BufferedImage image;
    private Channel channel;

    @BeforeEach
    void setUp() {
        // The image is filled white before any drawing, so a white pixel in an assertion means
        // nothing was drawn there.
        image = new BufferedImage(W, H, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.white);
        g.fillRect(0, 0, W, H);
        channel = new Channel(null, 1);
        channel.setSingleBufferGraphics(g);
        channel.glViewport(0, 0, W, H);
        // Left 0, right W, bottom 0 and top H against a W by H viewport make one object unit span
        // one pixel, which every pixel check below relies on.
        channel.glOrtho(0, W, 0, H, -1, 1);
        channel.gluLookAt(0, 0, 0, 0.5, 0, 0, 0);
    }

    /** The pixel that object point (x, y) falls on. */
    private Color pixel(int x, int y) {
        // Object y counts up from the bottom while image rows count down, so y maps to row H - y;
        // y must lie between 1 and H for that row to exist, and the calls here use 30, 35 and 50.
        return new Color(image.getRGB(x, H - y));
    }

    @Test
    void mapsObjectPointsToWindowPixelsAndBack() {
        // The translation is given first, so the rotation acts on the point before it is moved:
        // (10, 0) turns 90 degrees to (0, 10), then moves to (50, 30), which is window row 100 -
        // 30 = 70.
        channel.glTranslate(50, 20, 0);
        channel.glRotate(90, 0, 0, 1);
        double[] window = new double[3];
        channel.gluProject(new double[] {10, 0, 0}, window);
        assertEquals(50, window[0], 1e-9);
        assertEquals(H - 30, window[1], 1e-9, "window rows count from the top");
        double[] object = new double[3];
        // Unprojecting undoes the whole chain and must give back the original point (10, 0).
        channel.gluUnProject(window, object);
        assertEquals(10, object[0], 1e-9);
        assertEquals(0, object[1], 1e-9);
        // After the matrix is reset and the view set again, the third value of query 0 must still
        // equal W, the width passed to glViewport.
        channel.glLoadIdentity();
        channel.gluLookAt(0, 0, 0, 0.5, 0, 0, 0);
        assertEquals(W, channel.glGetDoublev(0)[2]);
    }

    @Test
    void measuresTextInObjectUnits() {
        Font font = new Font("Dialog", Font.PLAIN, 14);
        channel.glSelect2DFont(font);
        FontMetrics fm = Toolkit.getDefaultToolkit().getFontMetrics(font);
        // At one unit per pixel the width equals the AWT width of the same font, and a string with
        // one newline measures two line heights.
        assertEquals(fm.stringWidth("Revenue"), channel.glGetTextWidth("Revenue"), 1e-6);
        assertEquals(2 * fm.getHeight(), channel.glGetTextHeight("two\nlines"), 1e-6);
        // with two object units to the pixel, the same text is twice as wide
        channel.glOrtho(0, 2 * W, 0, 2 * H, -1, 1);
        assertEquals(2 * fm.stringWidth("Revenue"), channel.glGetTextWidth("Revenue"), 1e-6);
        Bbox box = new Bbox();
        channel.glTextAlign(1, 1);
        // At the doubled scale set above, alignment (1, 1) centers the box of text anchored at x
        // 100 on 100, within one unit.
        channel.glGetText2DBbox("Revenue", 100, 50, 0, 0, box);
        assertEquals(100, (box.xmin + box.xmax) / 2, 1.0);
    }

    @Test
    void stippledLinesLeaveGaps() {
        channel.glColor(Color.black);
        channel.glLineStipple(2, (short) 0x00FF);
        channel.glBegin(1);
        channel.glVertex(0, 50);
        channel.glVertex(199, 50);
        channel.glEnd();
        int drawn = 0;
        for (int x = 0; x < W; x++)
            if (pixel(x, 50).getRed() < 128)
                drawn++;
        // eight pixels on and eight off, each doubled: half of the line
        assertTrue(drawn > 80 && drawn < 120, "drawn " + drawn);
        // With factor 2 and bits 0 to 7 set, pixels 0 to 15 are drawn and 16 to 31 skipped, so
        // column 3 is black and column 20 white.
        assertEquals(Color.black, pixel(3, 50));
        assertEquals(Color.white, pixel(20, 50));
    }

    /** A pattern that starts with a gap starts the line with that gap, then its first dash. */
    @Test
    void stippleStartsWithItsLeadingGap() {
        channel.glColor(Color.black);
        // from bit 0: a gap of 3, a dash of 5, a gap of 4 and a dash of 4 bits, each 4 pixels
        channel.glLineStipple(4, (short) 0xF0F8);
        channel.glBegin(1);
        channel.glVertex(0, 50);
        channel.glVertex(199, 50);
        channel.glEnd();
        // With factor 4, bits 0 to 2 cover pixels 0 to 11, bits 3 to 7 pixels 12 to 31 and bits 8
        // to 11 pixels 32 to 47, putting column 5 in the first gap, 14 in the dash and 45 in the
        // second gap.
        assertEquals(Color.white, pixel(5, 50));
        assertEquals(Color.black, pixel(14, 50));
        assertEquals(Color.white, pixel(45, 50));
    }

    @Test
    void fillModesAndClipBoundsDecideWhatAPolygonCovers() {
        channel.glColor(Color.green);
        channel.glEdgeColor(Color.black);
        // In mode 2 only the outline is drawn, and it takes the current color green rather than
        // the edge color black, as the check at x 10 shows.
        channel.glPolygonMode(2);
        channel.glBegin(2);
        channel.glVertex(10, 10);
        channel.glVertex(60, 10);
        channel.glVertex(60, 60);
        channel.glVertex(10, 60);
        channel.glEnd();
        assertEquals(Color.white, pixel(35, 35), "an outline leaves the inside");
        assertEquals(Color.green, pixel(10, 35));
        channel.glPolygonMode(3);
        // The clip box keeps only x 100 to 150, so the filled rectangle from 80 to 180 shows green
        // at 120 and leaves 90 and 170 white.
        channel.setClipBounds(new Bbox(100, 0, 0, 150, 100, 0));
        channel.glRect(80, 20, 180, 80);
        channel.setClipBounds(null);
        assertEquals(Color.green, pixel(120, 50));
        assertEquals(Color.white, pixel(90, 50), "clipped away");
        assertEquals(Color.white, pixel(170, 50), "clipped away");
    }

    @Test
    void markersOfTheCurrentTypeAndCustomMarkers() {
        channel.glColor(Color.red);
        channel.setMarkerSize(9);
        channel.setMarkerType(1);
        channel.glBegin(4);
        channel.glVertex(30, 30);
        channel.glEnd();
        assertEquals(Color.red, pixel(30, 30));
        // addCustomMarker returns a marker type number; after setMarkerType with it, marker
        // vertices call this painter, which fills its whole cell blue whatever color it is given.
        int type = channel.addCustomMarker(new CustomMarkerInterface() {
            public void paint(Graphics g, Color color, Color edgeColor, int x, int y, int w, int h) {
                g.setColor(Color.blue);
                g.fillRect(x, y, w, h);
            }
        });
        channel.setMarkerType(type);
        channel.glBegin(4);
        channel.glVertex(100, 30);
        channel.glEnd();
        assertEquals(Color.blue, pixel(100, 30));
    }
}
