/*
 * Paints a legend marker that can combine a stippled line, a filled box and a symbol; which parts
 * appear depends on the fields each constructor sets. paint turns window points into world
 * coordinates with the channel's gluUnProject. It draws the line directly, draws the box as a Bar
 * through networkRoot, and then passes the symbol to Markers. A marker of -1 means no symbol, and
 * a stipplePattern of 0 means no line.
 */
package com.ralnoro.graphics.util.cell;

import com.ralnoro.graphics.components.FillStyle;
import com.ralnoro.graphics.util.Markers;
import com.ralnoro.graphics.util.gl.Channel;
import com.ralnoro.graphics.util.gl.CustomMarkerInterface;
import com.ralnoro.graphics.util.gtk.gl.Bar;
import com.ralnoro.graphics.util.gtk.gl.LineSegment;
import com.ralnoro.graphics.util.gtk.gl.NetworkRoot;

import java.awt.Color;
import java.awt.Graphics;

public class CustomMarker implements CustomMarkerInterface
{
  // Instance Variables:
  private Channel channel;
  /**
   * The symbol index passed to Markers.draw; -1 means no symbol.
   */
  private int marker;
  /**
   * Zero turns off the line drawn through the marker.
   */
  private int stipplePattern;
  private int stippleFactor;
  /**
   * Null means no box is drawn.
   */
  private FillStyle fillStyle;
  private Color lineColor;
  private Color outlineColor;
  /**
   * Holds only the short-lived Bar during one paint and is cleared before and after it.
   */
  private final NetworkRoot networkRoot = new NetworkRoot();

  // Constructor To Support Markers + LineStyle:
  public CustomMarker ( Channel ch,
	int aMarker,
	int pattern,
	int factor,
	Color color
	)
  {
	channel = ch;
    marker = aMarker;
	stipplePattern = pattern;
	stippleFactor = factor;
	lineColor = color;
	fillStyle = null;
  }

  // Constructor To Support Markers + FillStyle:
  public CustomMarker ( Channel ch,
	int aMarker,
	FillStyle fs,
	Color outline
	)
  {
	// stippleFactor and lineColor keep their defaults, and no line is drawn because the pattern is
	// 0.
	channel = ch;
    marker = aMarker;
	stipplePattern = 0;
	fillStyle = fs;
	outlineColor = outline;
  }

  // Constructor To Support FillStyle Only:
  public CustomMarker ( Channel ch,
	FillStyle aFillStyle,
	Color outline
	)
  {
	channel = ch;
    marker = -1;
	stipplePattern = 0;
	stippleFactor = 0;
	fillStyle = aFillStyle;
	outlineColor = outline;
  }

  // Constructor To Support Markers + FillStyle + LineStyle:
  public CustomMarker ( Channel ch,
	int aMarker,
	FillStyle aFillStyle,
	Color outline,
	int pattern,
	int factor,
	Color color
	)
  {
	channel = ch;
    marker = aMarker;
	stipplePattern = pattern;
	stippleFactor = factor;
    fillStyle = aFillStyle;
	lineColor = color;
    outlineColor = outline;
  }

  // Constructor To Support FillStyle + LineStyle:
  public CustomMarker ( Channel ch,
	FillStyle aFillStyle,
	int pattern,
	int factor,
	Color color
	)
  {
	channel = ch;
    marker = -1;
	stipplePattern = pattern;
	stippleFactor = factor;
    fillStyle = aFillStyle;
	lineColor = color;
  }

  /**
   * Each part shrinks what follows. A line cuts lineLength to 0.75w and moves the center to
   * x+0.125w, and a box cuts it by a further 0.75. Example with w 16: line only gives a symbol
   * length of 12, line and box give 9, and box only gives 12.
   */
  public void paint(Graphics g,Color color, Color edgeColor, int x, int y, int w, int h)
  {
    double lineLength = w;
	double boxLength = w * 1.25;
	double width = x + ((double) w / 2.0 );
	networkRoot.removeAllElements();
	if (stipplePattern != 0)
	  {
		// Branch:  A Line Style Is Present In This Marker.
		// Draw Line Fill through the marker.
		lineLength = lineLength * 0.75;
		width = x + ( 0.125 * w );
		// The line spans 1.75w around the shifted center at the vertical middle. Example: x 0 and
		// w 16 give center 2 and ends at -12 and 16.
		double p1[] = {width - ((1.75 * w) / 2.0), y + (h / 2), 0.0};
		double p2[] = {width + (( 1.75 * w) / 2.0), y + (h / 2), 0.0};
		channel.gluUnProject(p1, p1);
		channel.gluUnProject(p2, p2);
        // Uses the paint colour when no line colour was given.
        Color line = (lineColor != null) ? lineColor : color;
		LineSegment.drawLineSegment(channel, p1[0], p1[1], p1[2],
						   p2[0], p2[1], p2[2], line, 2.0,
						   stipplePattern, stippleFactor);
	  }

	if (fillStyle != null)
	  {
		// Branch:  A FillStyle Is Present In This Marker.
		// Draw Boxfill.
		double p1[] = {width - (boxLength / 2.0), y, 0.0};
		double p2[] = {width + (boxLength / 2.0), y + h, 0.0};

		channel.gluUnProject(p1,p1);
		channel.gluUnProject(p2,p2);

		Bar bar = new Bar();
		bar.setTwoD(true);
		bar.thickness.setValue(lineLength);
		bar.verticalOn.setValue(true);
		bar.edgeOn.setValue(true);
		bar.edgeColor.setValue(outlineColor);
		bar.edgeWidth.setValue(1.0);
		// The bar's start and end are the unprojected y values, and it is centered on the midpoint
		// of the unprojected x values.
		bar.startValue.setValue(p1[1]);
		bar.endValue.setValue(p2[1]);
		bar.transform.translateX.setValue((p1[0] + p2[0]) / 2.0);
		GTKUtil.BarAttributes.applyFillStyle(bar,fillStyle);
		networkRoot.addElement(bar);
		// The bar is drawn now so that the symbol from Markers is painted over it.
		networkRoot.draw(channel);
		lineLength = lineLength * .75;
	  }

	if (marker != -1)
	  {
		// The symbol uses the shortened lineLength and the possibly shifted center, both truncated
		// to int.
		Markers.draw(g, color, edgeColor, marker, (int) lineLength, (int) width, y + (h / 2));
	  }
    networkRoot.removeAllElements();
  }
}
