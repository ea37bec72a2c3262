/*
 * Paints and edits several ranges on one Swing slider track, each range owning a value thumb at
 * even index 2*i and an extent thumb at odd index 2*i+1. Geometry flows from calculateTrackRect,
 * which can stretch the track to a visible window, to calculateThumbLocation, which places every
 * thumb through xPositionForValue/yPositionForValue. The mapping comes either from the track or
 * from a fixed origin set with setCalculation. Mouse and Tab-key handlers hit-test thumbs in
 * z-order and store the selection in _valueFocus/_extentFocus. Painting, dragging, stepping and
 * the popup actions all act on that shared pair. Model changes return through RangeChangeHandler,
 * which recomputes the geometry and updates the delete and new-range actions.
 */
package com.ralnoro.graphics.util;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.util.ArrayList;

import javax.swing.AbstractAction;
import javax.swing.JComponent;
import javax.swing.JSlider;
import javax.swing.KeyStroke;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicSliderUI;

public class BasicRangeSliderUI	extends RangeSliderUI
{

    /**
     * One Rectangle per thumb, two per range, indexed like the thumbs themselves; rebuilt by
     * calculateThumbLocation whenever the range count changes.
     */
    protected ArrayList _thumbRects = new ArrayList();
    /**
     * Thumb indices in paint order: the last entry is painted on top and is hit-tested first, and
     * top() moves an index to the end.
     */
    protected ArrayList _zOrder = new ArrayList();
    /**
     * Focused value thumb (even index) or -1; with _extentFocus also set, the whole range is
     * selected and moves as a unit.
     */
    protected int _valueFocus = -1;
    /**
     * Focused extent thumb (odd index) or -1; when only this is set, drags and steps change just
     * the range's extent.
     */
    protected int _extentFocus = -1;

    /**
     * True only after a press that hit a thumb or range bar; mouseDragged does nothing while it is
     * false.
     */
    protected transient boolean _isDragging = false;
    /**
     * Set on a press over empty track when click-create is on, so the following release can create
     * a range.
     */
    protected transient boolean _isClicking = false;

    /**
     * Thumb thickness across the track and length along it; getThumbSize swaps them for vertical
     * sliders and setThumbSize keeps _thumbSmall one less than an even _thumbLarge.
     */
    protected int _thumbSmall = 11;
    protected int _thumbLarge = 12;

    /**
     * Optional colour overrides; while one is null its getter falls back to the slider background
     * or to BasicSliderUI's colour.
     */
    protected Color _thumbColor;
    protected Color _highlightColor;
    protected Color _shadowColor;
    protected Color _focusColor;

    /**
     * Marks that a popup menu is open, so the focus loss the popup causes does not clear the thumb
     * focus; focusGained resets it.
     */
    protected boolean _isPopup = false;
    /**
     * The model's endpoint flag, saved on press while the model's own flag is switched off for the
     * interaction and written back on release.
     */
    protected boolean _endpoint = false;

    /**
     * Fixed pixel mapping from setCalculation: pixel = _originPixel +
     * _pixelsPerValue*(value-_originValue); while _pixelsPerValue is at most zero, the mapping
     * comes from trackRect instead.
     */
    private int _originPixel = 0;
    private double _originValue = 0.0;
    private double _pixelsPerValue = -1.0;

    public BasicRangeSliderUI(final JSlider slider)
    {
        super(slider);
    }

    public static ComponentUI createUI(final JComponent c)
    {
        // The cast requires the component to be a RangeSlider, otherwise it throws
        // ClassCastException.
        return new BasicRangeSliderUI((RangeSlider)c);
    }

    public void installUI(final JComponent c)
    {
        super.installUI(c);
        // Clears any drag state left from a previous installation before input listeners can fire.
        _isDragging = false;
    }

    public RangeSlider getSlider()
    {
        return (RangeSlider)slider;
    }

    /**
     * With the defaults a horizontal thumb is 11 wide and 12 high, and a vertical one is 12 wide
     * and 11 high.
     */
    public Dimension getThumbSize()
    {
        final Dimension size = new Dimension();
        if (slider.getOrientation()==JSlider.VERTICAL)
        {
            size.width = _thumbLarge;
            size.height = _thumbSmall;
        }
        else
        {
            size.width = _thumbSmall;
            size.height = _thumbLarge;
        }
        return size;
    }


    /**
     * Only positive odd sizes are rounded down, since a negative odd remainder is -1: 13 gives 12
     * and 11, 12 gives 12 and 11. The thumbs are then re-placed with the new size.
     */
    public void setThumbSize(final int size)
    {
        _thumbLarge = size;
        if ((_thumbLarge%2)==1)
            _thumbLarge--;
        _thumbSmall = _thumbLarge-1;
        calculateThumbLocation();
    }

    /**
     * Exposes BasicSliderUI's protected trackBuffer, the margin kept at each end of the track so
     * thumbs are not clipped.
     */
    public int getTrackBuffer()
    {
        return trackBuffer;
    }

    public Color getThumbColor()
    {
        return (_thumbColor!=null) ? _thumbColor : slider.getBackground();
    }

    public Color getHighlightColor()
    {
        return (_highlightColor!=null) ? _highlightColor
            : super.getHighlightColor();
    }

    public Color getShadowColor()
    {
        return (_shadowColor!=null) ? _shadowColor
            : super.getShadowColor();
    }

    public Color getFocusColor()
    {
        return (_focusColor!=null) ? _focusColor
            : super.getFocusColor();
    }


    /**
     * The background must not be null. Bright backgrounds get a thumb 25% darker in brightness and
     * dark ones a thumb 25% brighter, capped at 1: brightness 0.8 gives 0.6 and 0.4 gives 0.5.
     * Highlight and shadow follow from the thumb colour, and the focus colour is left unchanged.
     */
    public void setColorScheme(Color background)
    {

        slider.setBackground(background);
        float[] hsb = Color.RGBtoHSB(background.getRed(),
            background.getGreen(), background.getBlue(),null);
        float fac = hsb[2] > 0.5 ? 0.75f : 1.25f;
        _thumbColor = Color.getHSBColor(hsb[0],hsb[1],
            Math.min(1.0f,hsb[2]*fac));
        _highlightColor = _thumbColor.brighter();
        _shadowColor = _thumbColor.darker();
    }

    /**
     * Pass pixelsPerValue at most zero to return to the track-derived mapping. Geometry is
     * recomputed at once, so thumbs move to the new mapping on the following repaint.
     */
    public void setCalculation(final int originPixel, final double originValue,
        final double pixelsPerValue)
    {
        _originPixel = originPixel;
        _originValue = originValue;
        _pixelsPerValue = pixelsPerValue;
        calculateGeometry();
        slider.repaint();
    }

    /**
     * Maps a value to an x pixel. A non-exclusive slider widens the domain by half a tick spacing
     * on each side, so ranges cover whole tick cells. Example: minimum 0, maximum 100, tick 10,
     * track x 10 and width 220 give domain -5..105, 2 pixels per value, and value 50 at 10+2*55 =
     * 120.
     */
    protected int xPositionForValue(final int value)
    {
        final int trackLength = trackRect.width;
        final int trackLeft = trackRect.x;
        final int trackRight = trackRect.x + (trackRect.width - 1);
        final int off = getSlider().isExclusive() ? 0
            : getSlider().getTickSpacing();
        final int min = slider.getMinimum()-off/2;
        final int max = slider.getMaximum()+off/2;

        final double valueRange = max-min;
        final double pixelsPerValue = trackLength / valueRange;

        int xPosition = 0;
        // Not inverted, values grow rightward from the track's left edge; inverted, they are
        // measured leftward from its right edge, or subtracted from the fixed origin.
        if (!drawInverted())
        {
            if (_pixelsPerValue<=0.0)
                xPosition = trackLeft +
                    (int)Math.round( pixelsPerValue *
                        (value - min));
            else
                xPosition = _originPixel + (int)Math.round( _pixelsPerValue *
                    ((double)value - _originValue));
        }
        else
        {
            if (_pixelsPerValue<=0.0)
                xPosition = trackRight -
                    (int)Math.round( pixelsPerValue *
                        (value - min));
            else
                xPosition = _originPixel - (int)Math.round( _pixelsPerValue *
                    ((double)value - _originValue));
        }

        // A bounded slider never places a thumb centre outside the track, even if the fixed
        // mapping would.
        if (getSlider().isBounded())
        {
            xPosition = Math.max(trackLeft,xPosition);
            xPosition = Math.min(trackRight,xPosition);
        }

        return xPosition;
    }

    /**
     * Maps a value to a y pixel, with values growing upward unless inverted, since the screen y
     * axis points down. With the numbers of xPositionForValue on a track at y 0 and height 220,
     * value 50 lands at 2*(105-50) = 110.
     */
    protected int yPositionForValue(final int value)
    {
        final int trackLength = trackRect.height;
        final int trackTop = trackRect.y;
        final int trackBottom = trackRect.y + (trackRect.height - 1);
        final int off = getSlider().isExclusive() ? 0
            : getSlider().getTickSpacing();
        final int min = slider.getMinimum()-off/2;
        final int max = slider.getMaximum()+off/2;

        final double valueRange = max-min;
        final double pixelsPerValue = trackLength / valueRange;

        int yPosition = 0;
        if (!drawInverted())
        {
            // The track-derived case measures from the top edge down from the widened maximum; the
            // fixed mapping subtracts from the origin so larger values sit higher.
            if (_pixelsPerValue<=0.0)
                yPosition = trackTop +
                    (int)Math.round( pixelsPerValue *
                        ((double)(max - value)));
            else
                yPosition = _originPixel - (int)Math.round( _pixelsPerValue *
                    ((double)value - _originValue));
        }
        else
        {
            // Inverted, the widened minimum sits at the top and values grow downward.
            if (_pixelsPerValue<=0.0)
                yPosition = trackTop +
                    (int)Math.round( pixelsPerValue *
                        ((double)(value - min)));
            else
                yPosition = _originPixel + (int)Math.round( _pixelsPerValue *
                    ((double)value - _originValue));
        }

        if (getSlider().isBounded())
        {
            yPosition = Math.max(trackTop,yPosition);
            yPosition = Math.min(trackBottom,yPosition);
        }

        return yPosition;
    }

    /**
     * Inverse of xPositionForValue, rounded to the nearest integer: with the same track, x 120
     * gives (120-10)*0.5 = 55 values from the left, so 55 + (-5) = 50.
     */
    public int valueForXPosition(final int xPos)
    {
        final int off = getSlider().isExclusive() ? 0
            : getSlider().getTickSpacing();
        final int min = slider.getMinimum()-off/2;
        final int max = slider.getMaximum()+off/2;
        final int trackLength = trackRect.width;
        final int trackLeft = trackRect.x;
        final int trackRight = trackRect.x + (trackRect.width - 1);

        int value = 0;
        // The track-derived case converts pixels to values with the reciprocal scale; inverted,
        // the offset is taken from the widened maximum.
        if (_pixelsPerValue<=0.0)
        {
            final double valueRange = max-min;
            final double valuePerPixel = valueRange / (double)trackLength;

            final int valueFromLeft = (int)Math.round(
                (double)(xPos - trackLeft) * valuePerPixel);

            value = drawInverted() ? max - valueFromLeft
                : min + valueFromLeft;
        }
        else
        {
            if (!drawInverted())
                value = (int)Math.round(_originValue +
                    (xPos-_originPixel)/_pixelsPerValue);
            else
                value = (int)Math.round(_originValue +
                    (_originPixel-xPos)/_pixelsPerValue);
        }

        // Bounded sliders clamp to the widened domain, so a non-exclusive result can lie half a
        // tick outside the slider's minimum and maximum.
        if (getSlider().isBounded())
        {
            value = Math.max(value,min);
            value = Math.min(value,max);
        }
        return value;
    }

    /**
     * Inverse of yPositionForValue: with the same vertical track, y 110 is 55 values below the
     * top, giving 105-55 = 50 when not inverted.
     */
    public int valueForYPosition(final int yPos)
    {
        final int off = getSlider().isExclusive() ? 0
            : getSlider().getTickSpacing();
        final int min = slider.getMinimum()-off/2;
        final int max = slider.getMaximum()+off/2;
        final int trackLength = trackRect.height;
        final int trackTop = trackRect.y;
        final int trackBottom = trackRect.y + (trackRect.height - 1);

        int value = 0;
        if (_pixelsPerValue<=0.0)
        {
            final double valueRange = max-min;
            final double valuePerPixel = valueRange / (double)trackLength;

            final int valueFromLeft = (int)Math.round(
                (double)(yPos - trackTop) * valuePerPixel);

            value = drawInverted() ? min + valueFromLeft
                : max - valueFromLeft;
        }
        else
        {
            // The fixed mapping subtracts because pixel y grows downward while values grow upward.
            if (!drawInverted())
                value = (int)Math.round(_originValue -
                    (yPos-_originPixel)/_pixelsPerValue);
            else
                value = (int)Math.round(_originValue -
                    (_originPixel-yPos)/_pixelsPerValue);
        }

        if (getSlider().isBounded())
        {
            value = Math.max(value,min);
            value = Math.min(value,max);
        }
        return value;
    }

    /**
      Compute the bounds of the track rect, scaled to the slider's
      visible minimum and maximum when those are set.
      */
    protected void calculateTrackRect()
    {
        super.calculateTrackRect();

        final int off = getSlider().isExclusive() ? 0
            : getSlider().getTickSpacing();
        final int min = slider.getMinimum()-off/2;
        final int max = slider.getMaximum()+off/2;

        final int vmin = ((RangeSlider)slider).getVisibleMinimum();
        final int vmax = ((RangeSlider)slider).getVisibleMaximum();
        // With no visible window (vmax not above vmin) the track keeps the base-class bounds.
        if (vmax>vmin)
        {
            if (slider.getOrientation() == JSlider.HORIZONTAL)
            {
                // The buffer is added back first so the scale applies to the full width. Example,
                // horizontal and not inverted: full width 200 at x 0, domain 0..100, visible
                // 25..75 give x = 200*(0-25)/50 = -100 and width 400, so only 25..75 falls on the
                // original 200 pixels.
                trackRect.x -= trackBuffer;
                trackRect.width += 2*trackBuffer;
                trackRect.x = (int)Math.round(trackRect.x +
                    (double)trackRect.width * (drawInverted() ? vmax-max : min-vmin) /
                        (vmax-vmin));
                trackRect.width = (int)Math.round((double)trackRect.width *
                    (max-min) / (vmax-vmin));
                // The buffer is taken off again after scaling, so thumbs at the domain ends still
                // fit inside the stretched track.
                trackRect.x += trackBuffer;
                trackRect.width -= 2*trackBuffer;
            }
            else
            {
                // The vertical track puts the maximum at the top, so the offset uses vmax-max
                // unless inverted.
                trackRect.y -= trackBuffer;
                trackRect.height += 2*trackBuffer;
                trackRect.y = (int)Math.round(trackRect.y +
                    (double)trackRect.height * (drawInverted() ? min-vmin : vmax-max) /
                        (vmax-vmin));
                trackRect.height = (int)Math.round((double)trackRect.height *
                    (max-min) / (vmax-vmin));
                trackRect.y += trackBuffer;
                trackRect.height -= 2*trackBuffer;
            }
        }

    }


    /*
      Compute the bounds of every thumb rectangle (two per range) from
      the current range values, snapping the values to ticks if needed.
      */
    protected void calculateThumbLocation()
    {
        final int nRects = 2*((RangeSlider)slider).ranges();

        // The lists are rebuilt only when the range count changes. The z-order then restarts as
        // index order, and the current focus is raised again so the selected thumbs stay on top.
        if (_thumbRects.size()!=nRects || _zOrder.size()!=nRects)
        {
            _thumbRects = new ArrayList(nRects);
            _zOrder = new ArrayList(nRects);
            for (int i=0; i<nRects; i++)
            {
                _thumbRects.add(new Rectangle(0, 0, getThumbSize().width,
                    getThumbSize().height));
                _zOrder.add(new Integer(i));
            }
            focusTop(getValueFocus(),getExtentFocus());
        }

        final int tickSpacing = getSlider().getTickSpacing();
        final int min = slider.getMinimum();
        slider.getMaximum();

        for (int i=0; i<nRects; i++)
        {
            // The extent thumb sits at value+extent; a negative extent marks a single value, so
            // both thumbs then share the value's position.
            int sliderValue = ((RangeSlider)slider).getValue(i/2);
            if (i%2==1)
                sliderValue += Math.max(0,((RangeSlider)slider).getExtent(i/2));

            // Adjust the value to take into account tickSpacing.
            if (slider.getSnapToTicks() && tickSpacing!=0 )
            {
                // Snaps to the nearest tick from the minimum; fuzz breaks exact half-tick ties
                // upward for value thumbs and downward for extent thumbs. Example: minimum 0, tick
                // 10, value 15 snaps to 20 as a value end and to 10 as an extent end.
                int snappedValue = sliderValue;
                if ( ((sliderValue - min) % tickSpacing) != 0)
                {
                    final float temp =  (float) (sliderValue - min) / tickSpacing;
                    final float fuzz = (float)(0.00001f * tickSpacing);
                    final int whichTick = Math.round(temp + ((i%2==0) ? fuzz : -fuzz));
                    snappedValue = min + (whichTick * tickSpacing);
                }

                // The snapped value is written back to the model. If the extent is not a whole
                // number of ticks, moving the lower end also adjusts the extent so the upper end
                // stays put: value 13 with extent 7 becomes value 10 with extent 10, still ending
                // at 20.
                if( sliderValue != snappedValue )
                {
                    final int ext = ((RangeSlider)slider).getExtent(i/2);
                    if (i%2==0)
                    {
                        if (ext<0 || ext==tickSpacing*(ext/tickSpacing))
                            ((RangeSlider)slider).setValue(i/2,snappedValue);
                        else
                            ((RangeSlider)slider).setRange(i/2,snappedValue,ext+
                                (sliderValue-snappedValue));
                    }
                    else if (ext>=0)
                        ((RangeSlider)slider).setExtent(i/2,snappedValue -
                            ((RangeSlider)slider).getValue(i/2));
                    sliderValue = snappedValue;
                }
            }

            // Non-exclusive thumbs are drawn at the outer edges of their tick cells: with tick 10,
            // value 20 draws its thumb at 15 and an upper end of 40 at 45.
            if (!getSlider().isExclusive())
            {
                if (i%2==0)
                    sliderValue -= tickSpacing/2;
                else
                    sliderValue += tickSpacing/2;
            }

            final Rectangle r = (Rectangle)_thumbRects.get(i);
            // Each thumb is aligned with the track's top or left edge across it and centred on the
            // value's pixel along it.
            if (slider.getOrientation() == JSlider.HORIZONTAL)
            {
                r.y = trackRect.y;
                r.x = xPositionForValue(sliderValue) - (r.width /2);
            }
            else
            {
                r.x = trackRect.x;
                r.y = yPositionForValue(sliderValue) - (r.height /2);
            }

            r.width = getThumbSize().width;
            r.height = getThumbSize().height;
        }
    }

    /**
     * Moves thumb index i to the end of the z-order, so it is painted last and hit-tested first.
     * When the list is not empty, i must be present, otherwise remove(-1) throws
     * IndexOutOfBoundsException.
     */
    protected void top(final int i)
    {
        int found = -1;
        for (int j=0; j<_zOrder.size() && found<0; j++)
            if (i==((Integer)_zOrder.get(j)).intValue())
                found = j;
        if (_zOrder.size()>0)
        {
            _zOrder.remove(found);
            _zOrder.add(new Integer(i));
        }
    }

    /**
     * Half-open test, so a point on the right or bottom edge of the rectangle is outside.
     */
    protected boolean onThumb(final int x, final int y, final int i)
    {
        final Rectangle r = (Rectangle)_thumbRects.get(i);
        return r.x<=x && x<r.x+r.width &&
               r.y<=y && y<r.y+r.height;
    }

    /**
     * Hits the bar between the two thumbs of range i; for a single value the bar has zero length
     * and never matches.
     */
    protected boolean onRange(final int x, final int y, final int i)
    {
        final Rectangle r = getRangeRectangle(i);
        return r.x<=x && x<r.x+r.width &&
               r.y<=y && y<r.y+r.height;
    }

    /**
     * Bar between the two thumb centres, inset across the track by a quarter of the thumb
     * thickness on each side. Example, horizontal 11x12 thumbs at x 40 and 100: d 3, height 6, x
     * 45, width 60.
     */
    protected Rectangle getRangeRectangle(final int i)
    {
        final Rectangle r = new Rectangle(0,0,0,0);
        final Rectangle r0 = (Rectangle)_thumbRects.get(2*i);
        final Rectangle r1 = (Rectangle)_thumbRects.get(2*i+1);
        r.x = Math.min(r0.x,r1.x);
        r.y = Math.min(r0.y,r1.y);
        if (slider.getOrientation() == JSlider.HORIZONTAL)
        {
            final int d = getThumbSize().height/4;
            r.y += d;
            r.height = getThumbSize().height-2*d;
            r.x += getThumbSize().width/2;
            r.width = Math.abs(r1.x-r0.x);
        }
        else
        {
            final int d = getThumbSize().width/4;
            r.x += d;
            r.width = getThumbSize().width-2*d;
            r.y += getThumbSize().height/2;
            r.height = Math.abs(r1.y-r0.y);
        }
        return r;
    }
    /*
      Paints the ranges and thumbs in z-order, so the most recently
      focused thumb is painted on top of the others.
      */
    public void paintThumb(final Graphics g)
    {
        final int nRects = _thumbRects.size();

        final boolean rangePainted[] = new boolean[nRects/2];

        for (int i=0; i<nRects; i++)
        {
            final int j = ((Integer)_zOrder.get(i)).intValue();
            if (!rangePainted[j/2])
            {
                rangePainted[j/2] = true;
                paintRange(g,j/2);
            }
            paintThumb(g,j);
         }

    }
    /**
     * A thumb counts as focused if it matches either focused index. Painting is translated so each
     * painter draws at the origin. The extent thumb of a single value (negative extent) is not
     * drawn at all, and its value thumb uses the plain painter.
     */
    public void paintThumb(final Graphics g, final int i)
    {
        final boolean focused = i==getValueFocus() || i==getExtentFocus();
        final Rectangle r = (Rectangle)_thumbRects.get(i);
        g.translate(r.x,r.y);
        if (i%2==0)
            if (getSlider().getExtent(i/2)>=0)
                if (getSlider().getValueInclusive(i/2))
                    paintThumbValueInclusive(g,i,r.width,r.height,focused,
                        drawInverted());
                else
                    paintThumbValueExclusive(g,i,r.width,r.height,focused,
                        drawInverted());
            else
                paintThumbValue(g,i,r.width,r.height,focused,
                    drawInverted());
        else
            if (getSlider().getExtent(i/2)>=0)
                if (getSlider().getExtentInclusive(i/2))
                    paintThumbExtentInclusive(g,i,r.width,r.height,focused,
                        drawInverted());
                else
                    paintThumbExtentExclusive(g,i,r.width,r.height,focused,
                        drawInverted());
        // Restores the translation, so the Graphics object leaves in the state it arrived in.
        g.translate(-r.x,-r.y);
   }

    /**
     * Single values have no bar. The bar shows the focus colour only when both thumbs of this
     * range are focused, that is when the whole range is selected.
     */
    public void paintRange(final Graphics g, final int i)
    {
        if (((RangeSlider)slider).getExtent(i)<0)
            return;

        final Rectangle r = getRangeRectangle(i);
        final int x = r.x;
        final int y = r.y;
        final int w = r.width;
        final int h = r.height;
        g.translate(x,y);

        final boolean focused = 2*i==getValueFocus() &&
            2*i+1==getExtentFocus();

        // Disabled sliders draw a darker thumb colour and never show focus.
        if (slider.isEnabled())
        {
            if (focused)
                g.setColor(getFocusColor());
            else
                g.setColor(getThumbColor());
        }
        else
            g.setColor(getThumbColor().darker());

        // Bevel: a highlight on the top and left edges, an inner shadow on the bottom and right
        // that is dropped when focused, and a black outer bottom and right edge.
        g.fillRect(0,0,w-1,h-1);
        g.setColor(getHighlightColor());
        g.drawLine(0,0,w-1,0);
        g.drawLine(0,0,0,h-1);
        if (!focused)
        {
            g.setColor(getShadowColor());
            g.drawLine(1,h-2,w-2,h-2);
            g.drawLine(w-2,1,w-2,h-2);
        }
        g.setColor(Color.black);
        g.drawLine(0,h-1,w-1,h-1);
        g.drawLine(w-1,0,w-1,h-1);
        g.translate(-x,-y);
    }

    /**
     * Shared thumb drawing: a filled w by h box at the origin with the same bevel as the range
     * bar, chosen colour by enabled and focus state.
     */
    public void paintThumbValue(final Graphics g, final int i, final int w, final int h,
        final boolean focused, final boolean inverted)
    {
        if (slider.isEnabled())
            g.setColor(focused ? getFocusColor() : getThumbColor());
        else
           g.setColor(getThumbColor().darker());

        g.fillRect(0,0,w-1,h-1);
        g.setColor(getHighlightColor());
        g.drawLine(0,0,w-1,0);
        g.drawLine(0,0,0,h-1);
        if (!focused)
        {
            g.setColor(getShadowColor());
            g.drawLine(1,h-2,w-2,h-2);
            g.drawLine(w-2,1,w-2,h-2);
        }
        g.setColor(Color.black);
        g.drawLine(0,h-1,w-1,h-1);
        g.drawLine(w-1,0,w-1,h-1);
    }

    /**
     * Each of the four end variants draws the same box through paintThumbValue; paintThumb picks
     * one by thumb parity and the range's inclusive flag, so overriding one changes only that
     * case.
     */
    public void paintThumbValueInclusive(final Graphics g, final int i, final int w,
        final int h, final boolean focused, final boolean inverted)
    {
        paintThumbValue(g,i,w,h,focused,inverted);
    }

    public void paintThumbValueExclusive(final Graphics g, final int i, final int w,
        final int h, final boolean focused, final boolean inverted)
    {
        paintThumbValue(g,i,w,h,focused,inverted);
    }
    public void paintThumbExtentInclusive(final Graphics g, final int i, final int w,
        final int h, final boolean focused, final boolean inverted)
    {
        paintThumbValue(g, i,w,h,focused,inverted);
    }
    public void paintThumbExtentExclusive(final Graphics g, final int i, final int w,
        final int h, final boolean focused, final boolean inverted)
    {
        paintThumbValue(g,i,w,h,focused,inverted);
    }

    /*
      Focus handling that keeps track of the focused value and extent
      thumbs instead of a single thumb.
      */
    protected FocusListener createFocusListener(final JSlider slider)
    {
        // Replaces BasicSliderUI's single-thumb focus handling with the value/extent pair.
        return new RangeFocusHandler();
    }

    /**
     * On focus gain with nothing selected, the first value thumb gets focus; with no ranges the
     * z-order is empty and top() changes nothing. On loss any drag ends, and focus is cleared
     * unless the loss came from the popup menu.
     */
    public class RangeFocusHandler implements FocusListener
    {
        public void focusGained(final FocusEvent e)
        {
            if (getValueFocus()<0 && getExtentFocus()<0)
                focusTop(0, -1);
            // The repaint is skipped when focus returns from the popup, and the flag is cleared
            // either way.
            if (!_isPopup)
                slider.repaint();
            _isPopup = false;
        }
        public void focusLost(final FocusEvent e)
        {
            _isDragging = false;
            if (!_isPopup)
            {
                focusTop(-1,-1);
                slider.repaint();
            }
        }
    }

    /**
     * Stores both indices, then raises each focused thumb's partner and then the thumb itself, so
     * the focused thumb ends topmost. Example: (2,-1) calls top(3) then top(2), leaving the order
     * ending in 3,2.
     */
    final void focusTop(int valueFocus, int extentFocus)
    {
        setValueFocus(valueFocus);
        setExtentFocus(extentFocus);
        if (valueFocus>=0)
        {
            if (extentFocus<0)
                top(valueFocus+1);
            top(valueFocus);
        }
        if (extentFocus>=0)
        {
            if (valueFocus<0)
                top(extentFocus-1);
            top(extentFocus);
        }
    }

    /**
     * Tab and Shift-Tab are mapped to move focus between thumbs. Turning off focus traversal keys
     * lets Tab reach the input map, and making the slider a focus cycle root lets Ctrl-Tab leave
     * the slider by going up the cycle first.
     */
    protected void installKeyboardActions(final JSlider slider)
    {
        super.installKeyboardActions(slider);

        slider.getInputMap().put(KeyStroke.getKeyStroke(
            KeyEvent.VK_TAB, 0), "Tab");
        slider.getActionMap().put("Tab",
            new AbstractAction() {
                public void actionPerformed(final ActionEvent e)
                {
                    // Forward order per range is value thumb, whole range, extent thumb, then the
                    // next range's value thumb, wrapping round. Example with two ranges: (0,-1)
                    // (0,1) (-1,1) (2,-1) (2,3) (-1,3) (0,-1).
                    int valueFocus = getValueFocus();
                    int extentFocus = getExtentFocus();
                    if (valueFocus<0 && extentFocus<0)
                    {
                        valueFocus = 0;
                        extentFocus = -1;
                    }
                    else if (getSlider().getExtent(Math.max(valueFocus,
                        extentFocus)/2)<0)
                    {
                        if (valueFocus>=0)
                            valueFocus += 2;
                        else
                            valueFocus = extentFocus+1;
                        if (valueFocus>=2*getSlider().ranges())
                            valueFocus = 0;
                        extentFocus = -1;
                    }
                    else if (valueFocus>=0 && extentFocus>=0)
                        valueFocus = -1;
                    else if (extentFocus<0)
                        extentFocus = valueFocus + 1;
                    else
                    {
                        valueFocus = extentFocus + 1;
                        if (valueFocus>=2*getSlider().ranges())
                            valueFocus = 0;
                        extentFocus = -1;
                    }
                    // If the new extent focus belongs to a single value, focus moves to that
                    // value's own value thumb instead.
                    if (extentFocus>=0 && getSlider().getExtent(extentFocus/2)<0)
                    {
                        valueFocus = extentFocus-1;
                        extentFocus = -1;
                    }

                    focusTop(valueFocus,extentFocus);
                    getSlider().repaint();
                }
            }
        );
        slider.getInputMap().put(KeyStroke.getKeyStroke(
            KeyEvent.VK_TAB, InputEvent.SHIFT_MASK), "ShiftTab");
        slider.getActionMap().put("ShiftTab",
            new AbstractAction() {
                public void actionPerformed(final ActionEvent e)
                {
                    // Reverse of Tab: with two ranges, (0,-1) (-1,3) (2,3) (2,-1) (-1,1) (0,1)
                    // (0,-1).
                    int valueFocus = getValueFocus();
                    int extentFocus = getExtentFocus();
                    if (valueFocus<0 && extentFocus<0)
                    {
                        valueFocus = 0;
                        extentFocus = -1;
                    }
                    else if (getSlider().getExtent(Math.max(valueFocus,
                        extentFocus)/2)<0)
                    {
                        if (extentFocus>=0)
                            extentFocus -= 2;
                        else
                            extentFocus = valueFocus-1;
                        if (extentFocus<0)
                            extentFocus = 2*getSlider().ranges()-1;
                        valueFocus = -1;
                    }
                    else if (valueFocus>=0 && extentFocus>=0)
                        extentFocus = -1;
                    else if (valueFocus<0)
                        valueFocus = extentFocus - 1;
                    else
                    {
                        extentFocus = valueFocus - 1;
                        if (extentFocus<0)
                            extentFocus = 2*getSlider().ranges()-1;
                        valueFocus = -1;
                    }
                    // Again an extent focus on a single value is redirected to its value thumb.
                    if (extentFocus>=0 && getSlider().getExtent(extentFocus/2)<0)
                    {
                        valueFocus = extentFocus-1;
                        extentFocus = -1;
                    }
                    focusTop(valueFocus,extentFocus);
                    getSlider().repaint();
                }
            }
        );

        slider.getInputMap().put(KeyStroke.getKeyStroke(
            KeyEvent.VK_TAB, InputEvent.CTRL_MASK), "CtrlTab");
        slider.getActionMap().put("CtrlTab",
            new AbstractAction() {
                // Moving up the focus cycle before transferring sends focus to the next component
                // outside the slider.
                public void actionPerformed(final ActionEvent e)
                {
                    getSlider().transferFocusUpCycle();
                    getSlider().transferFocus();
                }
            }
        );

        slider.getInputMap().put(KeyStroke.getKeyStroke(
            KeyEvent.VK_TAB, InputEvent.SHIFT_MASK |
            InputEvent.CTRL_MASK), "CtrlShiftTab");
        slider.getActionMap().put("CtrlShiftTab",
            new AbstractAction() {
                // Same as Ctrl-Tab, but moves to the previous component.
                public void actionPerformed(final ActionEvent e)
                {
                    getSlider().transferFocusUpCycle();
                    getSlider().transferFocusBackward();
                }
            }
        );
        slider.setFocusTraversalKeysEnabled(false);
        slider.setFocusCycleRoot(true);
    }

    /*
        Whenever the model changes the geometry is recalculated and the
        delete and new-range actions are updated once adjusting ends.
        */
    protected ChangeListener createChangeListener(final JSlider slider)
    {
        return new RangeChangeHandler();
    }
    public class RangeChangeHandler implements ChangeListener
    {
        /**
         * Calls BasicSliderUI.calculateGeometry directly, which recomputes the track and thumb
         * rectangles through this class's overrides. The actions are updated only once adjusting
         * ends, so they do not flicker during a drag.
         */
        public void stateChanged(final ChangeEvent e)
        {
            BasicRangeSliderUI.super.calculateGeometry();
            slider.repaint();

            final MultipleBoundedRangeModel model =
                (MultipleBoundedRangeModel)slider.getModel();
            if (!model.getValueIsAdjusting())
            {
                getSlider().getDeleteAction().setEnabled(
                    model.ranges()>0 );
                getSlider().getNewRangeAction().setEnabled(isAddEnabled());
            }
        }
    }


    /**
     * Creates a range from the press point to the current mouse point. For exclusive sliders the
     * extent is at least one tick spacing when snapping, or else a tenth of the span: pressing and
     * releasing at 40 on a 0..100 slider gives 40..50. Non-exclusive sliders add a zero extent at
     * the press value. correctAdd supplies the pair used as value and extent, and both ends are
     * added inclusive.
     */
    public void newRange()
    {
        int value = slider.getOrientation() ==
            JSlider.VERTICAL ?
            valueForYPosition(((RangeTrackListener)trackListener).getPreviousMouseY()) :
            valueForXPosition(((RangeTrackListener)trackListener).getPreviousMouseX());
        int limit = slider.getOrientation() ==
            JSlider.VERTICAL ?
            valueForYPosition(((RangeTrackListener)trackListener).getMouseY()) :
            valueForXPosition(((RangeTrackListener)trackListener).getMouseX());
        int extent = 0;

        if (getSlider().isExclusive())
        {
            extent = Math.abs(limit-value);
            value = Math.min(value,limit);
            if (getSlider().getSnapToTicks())
                extent = Math.max(extent,getSlider().getTickSpacing());
            else
                extent = Math.max(extent, (getSlider().getMaximum() -
                    getSlider().getMinimum())/10);
        }

        final MultipleBoundedRangeModel model =
            (MultipleBoundedRangeModel)slider.getModel();
        final int[] newRange = model.correctAdd(value,extent);

        model.add(newRange[0],true,newRange[1],true);

    }

    /**
     * Adds a single value (extent -1) at the press position, its value end inclusive and its
     * extent flag false.
     */
    public void newValue()
    {
        int value = slider.getOrientation() ==
            JSlider.VERTICAL ?
        valueForYPosition(((RangeTrackListener)trackListener).getPreviousMouseY()) :
            valueForXPosition(((RangeTrackListener)trackListener).getPreviousMouseX());
        int extent = -1;
        final MultipleBoundedRangeModel model =
            (MultipleBoundedRangeModel)slider.getModel();
        final int[] newRange = model.correctAdd(value,extent);

        model.add(newRange[0],true,newRange[1],false);

    }

    /**
     * Switches the focused range between single value and range. A single value gets a tenth of
     * the span as extent (10 on 0..100), and a range becomes a single value. With no focus, -1/2
     * truncates to 0, so range 0 is switched.
     */
    public void rangeValue()
    {
        final int valueFocus = getValueFocus();
        final int extentFocus = getExtentFocus();
        final MultipleBoundedRangeModel model =
            (MultipleBoundedRangeModel)slider.getModel();
        int i = Math.max(valueFocus>=0 ? valueFocus/2 : extentFocus/2,0);
        int extent = (getSlider().getMaximum()-getSlider().getMinimum())/10;
        model.setExtent(i,model.getExtent(i)<0 ? extent : -1);
    }

    /**
     * Flips the inclusive flag of each focused end; with the whole range focused, both ends flip.
     */
    public void includeExclude()
    {
        final int valueFocus = getValueFocus();
        final int extentFocus = getExtentFocus();
        final MultipleBoundedRangeModel model =
            (MultipleBoundedRangeModel)slider.getModel();
        if (valueFocus>=0)
            model.setValueInclusive(valueFocus/2,
                !model.getValueInclusive(valueFocus/2));
        if (extentFocus>=0)
            model.setExtentInclusive(extentFocus/2,
                !model.getExtentInclusive(extentFocus/2));
    }

    /**
     * Focus is reset to the first value thumb before the model changes. A whole range, or a single
     * value, is removed. A range with only its value thumb focused collapses to a single value at
     * its upper end (value 20, extent 30 becomes 50). With only its extent thumb focused, it
     * collapses to its lower value.
     */
    public void delete()
    {
        final int valueFocus = getValueFocus();
        final int extentFocus = getExtentFocus();
        setValueFocus(0);
        setExtentFocus(-1);
        final MultipleBoundedRangeModel model =
            (MultipleBoundedRangeModel)slider.getModel();
        // Deleting should only happen when one or more items have focus!
        if (valueFocus>=0 && (extentFocus>=0 ||
            model.getExtent(valueFocus/2)<0))
        {
            model.remove(valueFocus/2);
        }
        else if (valueFocus>=0)
            model.setRange(valueFocus/2,model.getValue(valueFocus/2) +
                model.getExtent(valueFocus/2),-1);
        else if (extentFocus>=0)
            model.setExtent(extentFocus/2,-1);
    }

    protected BasicSliderUI.TrackListener createTrackListener(final JSlider slider)
    {
        // The listener keeps an explicit reference to this UI and reaches BasicSliderUI's
        // protected state through it.
        return new RangeTrackListener(this);
    }

    /**
     * Mouse handler for all thumbs; currentMouseX, currentMouseY and offset are inherited from
     * TrackListener, and offset keeps the grip point inside the dragged thumb.
     */
    public class RangeTrackListener extends BasicSliderUI.TrackListener
    {
        private final BasicRangeSliderUI ui;
        public RangeTrackListener(BasicRangeSliderUI ui) {
        	super();
			this.ui = ui;
		}

        /**
         * Press location, kept so newRange and newValue can use it after the mouse has moved.
         */
        protected transient int previousMouseX;
        protected transient int previousMouseY;

        public int getPreviousMouseX()
        {
            return previousMouseX;
        }
        public int getPreviousMouseY()
        {
            return previousMouseY;
        }
        public int getMouseX()
        {
            return currentMouseX;
        }
        public int getMouseY()
        {
            return currentMouseY;
        }
        /**
         * Nothing happens when the slider has no popup. The delete action is refreshed before
         * showing, and _isPopup protects the thumb focus while the menu holds keyboard focus.
         */
        public void showPopup(final MouseEvent e)
        {
            if (ui.getSlider().getPopupMenu()!=null)
            {
                // Enable/disable delete based on the number of ranges.
                final MultipleBoundedRangeModel model =
                    (MultipleBoundedRangeModel)ui.slider.getModel();
                ui.getSlider().getDeleteAction().setEnabled(model.ranges()>0);
                ui.getSlider().getPopupMenu().show(e.getComponent(),
                    e.getX(),e.getY());
                ui._isPopup = true;
            }
        }

        /**
         * Ignored while disabled. Records the release point, which newRange uses as the far end of
         * a click-created range.
         */
        public void mouseReleased(final MouseEvent e)
        {
            if (!ui.slider.isEnabled())
                return;

            currentMouseX = e.getX();
            currentMouseY = e.getY();

            int i=0;
            final MultipleBoundedRangeModel model =
                (MultipleBoundedRangeModel)ui.slider.getModel();

            // The range to correct is the one holding focus, or range 0 when nothing is focused.
            if (ui.getValueFocus()>=0)
                i = ui.getValueFocus()/2;
            else if (ui.getExtentFocus()>=0)
                i = ui.getExtentFocus()/2;

            // The endpoint flag was switched off on press; it is written back only if it was on,
            // and the focused range's inclusive flags are then corrected.
            if (ui._endpoint)
            {
                model.setEndpoint(ui._endpoint);
                if (ui.getSlider().ranges()>0)
                {
                    model.correctInclusive(i);
                    ui.slider.repaint();
                }
            }
            // Ends any grip offset, stops the auto-scroll timer and finishes adjusting, which lets
            // RangeChangeHandler update the actions.
            offset = 0;
            ui.scrollTimer.stop();
            ui._isDragging = false;
            ui.slider.setValueIsAdjusting(false);
            // Popup triggers can arrive on release as well as on press, depending on the platform,
            // so both handlers check.
            if (e.isPopupTrigger() && ui.getSlider().getPopupMenu()!=null)
            {
                showPopup(e);
                ui._isClicking = false;
                return;
            }

            if (ui._isClicking)
            {
                ui._isClicking = false;
                final int[] focus = findValueAndExtent();

                // A click on empty track creates a new range.
                if (focus[0]<0 && focus[1]<0 && ui.isAddEnabled())
                    ui.newRange();
            }
        }

        /**
         * Returns {valueIndex, extentIndex}, each -1 when not hit. Thumbs are searched topmost
         * first and the first hit stops the search. Range bars are searched only after that, and a
         * bar hit selects both thumbs.
         */
        public int[] findValueAndExtent()
        {
            final int focus[] = new int[2];
            focus[0] = -1;
            focus[1] = -1;

            final int nRects = ui._thumbRects.size();
            for (int i=nRects-1; i>=0 && focus[0]<0 && focus[1]<0; i--)
            {
                final int j = ((Integer)(ui._zOrder.get(i))).intValue();
                if (ui.onThumb(currentMouseX,currentMouseY,j))
                {
                    if (j%2==0)
                        focus[0] = j;
                    else
                        focus[1] = j;
                }
            }

            // Indices come from z-order, so the bar of the range whose thumb is on top wins where
            // bars overlap.
            for (int i=nRects-1; i>=0 && focus[0]<0 && focus[1]<0; i--)
            {
                final int j = ((Integer)(ui._zOrder.get(i))).intValue();
                if (ui.onRange(currentMouseX,currentMouseY,j/2))
                {
                    focus[0] = 2*(j/2);
                    focus[1] = 2*(j/2)+1;
                }
            }
            // A hit on either thumb of a single value selects both, so single values always move
            // as a unit.
            if (focus[0]<0 && focus[1]>=0 &&
                ((RangeSlider)ui.slider).getExtent(focus[1]/2)<0)
                focus[0] = focus[1]-1;
            if (focus[0]>=0 && focus[1]<0 &&
                ((RangeSlider)ui.slider).getExtent(focus[0]/2)<0)
                focus[1] = focus[0]+1;

            return focus;
        }

        /**
         * Ignored while disabled. The press point becomes both previous and current position, and
         * adjusting starts here and ends on release.
         */
        public void mousePressed(final MouseEvent e)
        {
            if (!ui.slider.isEnabled())
                return;

            if (ui.slider.isRequestFocusEnabled())
                ui.slider.requestFocus();

            previousMouseX=e.getX();
            previousMouseY=e.getY();

            currentMouseX=e.getX();
            currentMouseY=e.getY();

            ui._isDragging = false;
            ui.slider.setValueIsAdjusting(true);

            // With no ranges, a press can only begin a click-create; nothing can be hit.
            if (ui.getSlider().ranges()<=0)
            {
                if (ui.getSlider().isClickCreate())
                    ui._isClicking = true;
                return;
            }

            final int [] focus = findValueAndExtent();
            int valueFocus = focus[0];
            int extentFocus = focus[1];

            // The model's endpoint flag is saved and switched off for the whole interaction;
            // mouseReleased writes it back.
            final MultipleBoundedRangeModel model =
                (MultipleBoundedRangeModel)ui.slider.getModel();
            ui._endpoint = model.isEndpoint();
            model.setEndpoint(false);
            Rectangle rect = new Rectangle(0,0,0,0);
            // The hit thumbs get focus and go to the top, and offset stores where in the thumb the
            // mouse grabbed so dragging does not make it jump.
            if (valueFocus>=0 || extentFocus>=0)
            {
                ui.focusTop(valueFocus,extentFocus);
                if (valueFocus>=0)
                    rect = (Rectangle)ui._thumbRects.get(valueFocus);
                else
                    rect = (Rectangle)ui._thumbRects.get(extentFocus);
                if (ui.slider.getOrientation() == JSlider.VERTICAL)
                    offset = currentMouseY - rect.y;
                else
                    offset = currentMouseX - rect.x;
            }

            if (e.isPopupTrigger() && ui.getSlider().getPopupMenu()!=null)
            {
                showPopup(e);
                return;
            }

            // A press on empty track: with click-create the release creates a range. Otherwise a
            // left press steps the focused thumb one unit toward the mouse, and auto-scrolls while
            // the mouse stays outside it.
            if (valueFocus<0 && extentFocus<0)
            {
                if (ui.getSlider().isClickCreate())
                {
                    ui._isClicking = true;
                    return;
                }
                if (e.getButton()!=MouseEvent.BUTTON1)
                    return;
                rect = new Rectangle(0,0,0,0);
                if (ui.getValueFocus()>=0)
                    rect = (Rectangle)ui._thumbRects.get(ui.getValueFocus());
                else if (ui.getExtentFocus()>=0)
                    rect = (Rectangle)ui._thumbRects.get(ui.getExtentFocus());
                // An empty rectangle means no thumb has focus, so there is nothing to step.
                if (rect.isEmpty())
                    return;
                int direction = 1;
                // Vertical and not inverted, a press above the thumb increases the value (+1);
                // horizontal and not inverted, a press left of it decreases the value (-1).
                // Inversion flips both.
                if (ui.slider.getOrientation() == JSlider.VERTICAL)
                {
                    if (!BasicRangeSliderUI.super.drawInverted())
                        direction = currentMouseY<rect.y ? 1 : -1;
                    else
                        direction = currentMouseY<rect.y ? -1 : 1;
                }
                else
                {
                    if (!BasicRangeSliderUI.super.drawInverted())
                        direction = currentMouseX<rect.x ? -1 : 1;
                    else
                        direction = currentMouseX<rect.x ? 1 : -1;
                }
                ui.scrollByUnit(direction);
                // The timer restarts with the new direction only if the press was outside the
                // thumb and another step is still useful.
                if (!rect.contains(currentMouseX,currentMouseY) &&
                    shouldScroll(direction))
                {
                    ui.scrollTimer.stop();
                    ui.scrollListener.setDirection(direction);
                    ui.scrollTimer.start();
                }
                return;
            }
            // Only a press on a thumb or bar enables dragging.
            ui._isDragging = true;
        }

        /**
         * Answers false when no thumb is focused, when the mouse position relative to the focused
         * thumb's edges no longer calls for motion that way, or when a bounded range already
         * touches the limit in that direction.
         */
        public boolean shouldScroll(final int direction)
        {
            Rectangle rect = new Rectangle(0,0,0,0);
            if (ui.getValueFocus()>=0)
                rect = (Rectangle)ui._thumbRects.get(ui.getValueFocus());
            else if (ui.getExtentFocus()>=0)
                rect = (Rectangle)ui._thumbRects.get(ui.getExtentFocus());
            if (rect.isEmpty())
                return false;
            if (ui.slider.getOrientation() == JSlider.VERTICAL)
            {
                if (BasicRangeSliderUI.super.drawInverted() ? direction<0 : direction>0)
                {
                    if (rect.y+rect.height<=currentMouseY)
                        return false;
                }
                else
                {
                    if (rect.y>=currentMouseY)
                        return false;
                }
            }
            else
            {
                if (BasicRangeSliderUI.super.drawInverted() ? direction<0 : direction>0)
                {
                    if (rect.x+rect.width>=currentMouseX)
                        return false;
                }
                else
                {
                    if (rect.x<=currentMouseX)
                        return false;
                }
            }
            // A bounded range increasing stops once value+extent reaches the maximum; decreasing
            // stops once its value reaches the minimum.
            if (ui.getSlider().isBounded())
            {
                int i = 0;
                if (ui.getValueFocus()>=0)
                    i = ui.getValueFocus()/2;
                else if (ui.getExtentFocus()>=0)
                    i = ui.getExtentFocus()/2;
                if (direction>0)
                {
                    if (((RangeSlider)ui.slider).getValue(i) +
                        ((RangeSlider)ui.slider).getExtent(i)>=
                        ui.slider.getMaximum())
                    return false;
                }
                else if (direction<0)
                {
                    if (((RangeSlider)ui.slider).getValue(i)<=ui.slider.getMinimum())
                        return false;
                }
            }
            return true;
        }

        /**
         * Runs only after a press hit a thumb or bar. The thumb's leading edge is the mouse minus
         * the grip offset, clamped to the widened domain when bounded. Its centre is converted
         * back to a value, and delta is measured from the range's old value.
         */
        public void mouseDragged(final MouseEvent e)
        {
            if (ui.slider.isEnabled() && ui._isDragging &&
                ((RangeSlider)ui.slider).ranges()>0)
            {
                currentMouseX = e.getX();
                currentMouseY = e.getY();

                int delta = 0;
                int i = 0;
                if (ui.getValueFocus()>=0)
                    i = ui.getValueFocus()/2;
                else if (ui.getExtentFocus()>=0)
                    i = ui.getExtentFocus()/2;
                int oldValue = ((RangeSlider)ui.slider).getValue(i);
                final int oldExtent = ((RangeSlider)ui.slider).getExtent(i);

                final int off = ui.getSlider().isExclusive() ? 0
                    : ui.getSlider().getTickSpacing();
                if (ui.slider.getOrientation() == JSlider.VERTICAL)
                {
                    int thumbTop = e.getY() - offset;
                    // Half size is taken from the base class's thumbRect rather than from
                    // _thumbRects.
                    final int halfThumbHeight = ui.thumbRect.height / 2;
                    if (ui.getSlider().isBounded())
                    {
                        final int yMin = ui.yPositionForValue(ui.slider.getMinimum()-off/2);
                        final int yMax = ui.yPositionForValue(ui.slider.getMaximum()+off/2);
                        thumbTop = Math.min(thumbTop,
                            Math.max(yMin,yMax)-halfThumbHeight);
                        thumbTop = Math.max(thumbTop,
                            Math.min(yMin,yMax)-halfThumbHeight);
                    }
                    final int thumbCenterY = thumbTop + halfThumbHeight;
                    delta = ui.valueForYPosition(thumbCenterY) - oldValue;
                }
                else
                {
                    int thumbLeft = e.getX() - offset;
                    final int halfThumbWidth = ui.thumbRect.width / 2;
                    if (ui.getSlider().isBounded())
                    {
                        final int xMin = ui.xPositionForValue(ui.slider.getMinimum()-off/2);
                        final int xMax = ui.xPositionForValue(ui.slider.getMaximum()+off/2);
                        thumbLeft = Math.min(thumbLeft,
                            Math.max(xMin,xMax)-halfThumbWidth);
                        thumbLeft = Math.max(thumbLeft,
                            Math.min(xMin,xMax)-halfThumbWidth);
                    }
                    final int thumbCenterX = thumbLeft + halfThumbWidth;
                    delta = ui.valueForXPosition(thumbCenterX) - oldValue;
                }

                // Undoes the half-tick shift from calculateThumbLocation. With tick 10, a value
                // thumb centred at 15 means value 20; an extent thumb's delta becomes the new end
                // minus the old value.
                if (ui.getValueFocus()>=0)
                    delta += off/2;
                else
                    delta -= off/2;

                ui.slider.setValueIsAdjusting(true);
                // Both focused moves the whole range. Value alone moves the lower end with the
                // upper end fixed, capped so the extent stays at least 0: value 20, extent 30 and
                // delta 40 give value 50, extent 0.
                if (ui.getValueFocus()>=0 && ui.getExtentFocus()>=0)
                {
                    ((RangeSlider)ui.slider).setValue(i,oldValue+delta);
                }
                else if (ui.getValueFocus()>=0)
                {
                    if (delta>oldExtent) delta=oldExtent;
                    ((RangeSlider)ui.slider).setRange(i,oldValue+delta,oldExtent-delta);
                }
                else if (ui.getExtentFocus()>=0)
                {
                    // delta turns into the change of extent, floored so the extent does not go
                    // below zero.
                    delta -= oldExtent;
                    if (delta<-oldExtent) delta=-oldExtent;
                    ((RangeSlider)ui.slider).setExtent(i,oldExtent+delta);
                }

            }
        }
        /**
         * Cursor feedback, when enabled: a hand over a bar or single value, and a resize arrow
         * over a lone thumb. Horizontal and not inverted, a value thumb shows W_RESIZE and an
         * extent thumb E_RESIZE; vertical shows S_RESIZE and N_RESIZE. Inversion swaps each pair.
         */
        public void mouseMoved(final MouseEvent e)
        {
            if (!ui.getSlider().isCursorFeedback())
                return;
            currentMouseX = e.getX();
            currentMouseY = e.getY();

            final int[] focus = findValueAndExtent();
            final int valueFocus = focus[0];
            final int extentFocus = focus[1];
            int cursor = Cursor.DEFAULT_CURSOR;
            if (valueFocus>=0 && extentFocus>=0)
                cursor = Cursor.HAND_CURSOR;
            else if (valueFocus>=0 || extentFocus>=0)
            {
                if (ui.slider.getOrientation() == JSlider.VERTICAL)
                {
                    if ((valueFocus>=0)==BasicRangeSliderUI.super.drawInverted())
                        cursor = Cursor.N_RESIZE_CURSOR;
                    else
                        cursor = Cursor.S_RESIZE_CURSOR;
                }
                else
                {
                    if ((valueFocus>=0)==BasicRangeSliderUI.super.drawInverted())
                        cursor = Cursor.E_RESIZE_CURSOR;
                    else
                        cursor = Cursor.W_RESIZE_CURSOR;
                }
            }
            ui.slider.setCursor(new Cursor(cursor));
        }
        /**
         * Left empty: clicks are handled in mousePressed and mouseReleased.
         */
        public void mouseClicked(final MouseEvent e)
        {
        }
        public void mouseEntered(final MouseEvent e)
        {
        }
        public void mouseExited(final MouseEvent e)
        {
        }
    }

    /**
     * Block steps are the same size as unit steps.
     */
    public void scrollByBlock(final int direction)
    {
        scrollByUnit(direction);
    }

    /**
     * Steps the focused thumb by 1, or by the minor tick spacing when snapping, which gives no
     * movement if that spacing is 0. The auto-scroll timer from mousePressed steps through here
     * too. The focus rules match mouseDragged: both move the range, value alone is capped at the
     * extent, and extent alone is floored at zero.
     */
    public void scrollByUnit(final int direction)
    {
        synchronized(slider)
        {

            int i = 0;
            if (getValueFocus()>=0)
                i = getValueFocus()/2;
            else if (getExtentFocus()>=0)
                i = getExtentFocus()/2;

            final int oldValue = ((RangeSlider)slider).getValue(i);
            final int oldExtent = ((RangeSlider)slider).getExtent(i);
            int delta = 1*(direction>0 ? 1 : -1);
            if (slider.getSnapToTicks())
                delta *= slider.getMinorTickSpacing();

            if (getValueFocus()>=0 && getExtentFocus()>=0)
            {
                ((RangeSlider)slider).setValue(i,oldValue+delta);
            }
            else if (getValueFocus()>=0)
            {
                if (delta>oldExtent) delta=oldExtent;
                ((RangeSlider)slider).setRange(i,oldValue+delta,oldExtent-delta);
            }
            else if (getExtentFocus()>=0)
            {
                if (delta<-oldExtent) delta=-oldExtent;
                ((RangeSlider)slider).setExtent(i,oldExtent+delta);
            }
        }
    }

    public int getValueFocus()
    {
        return _valueFocus;
    }

    /**
     * Stores the index without checking it or reordering; focusTop also raises the thumbs.
     */
    public void setValueFocus(final int i)
    {
        _valueFocus = i;
    }

    public int getExtentFocus()
    {
        return _extentFocus;
    }

    public void setExtentFocus(final int i)
    {
        _extentFocus = i;
    }

    /**
     * Exposes BasicSliderUI's protected focusInsets.
     */
    public Insets getFocusInsets() {
        return focusInsets;
    }

    /**
     * Unbounded models and bounded ones with no ranges always allow adding. Otherwise the model is
     * asked to fit the whole span; exclusive sliders need a positive leftover extent, while
     * non-exclusive ones accept zero.
     */
    protected boolean isAddEnabled()
    {
        boolean isEnabled = false;
        final MultipleBoundedRangeModel model =
            (MultipleBoundedRangeModel)slider.getModel();
        if (model.isBounded() && model.ranges()>0)
        {
            final int [] gap = model.correctAdd(model.getMinimum(),model.getMaximum()-model.getMinimum());
            if (getSlider().isExclusive())
                isEnabled = gap[1]>0;
            else
                isEnabled = gap[1]>=0;
        }
        else
            isEnabled = true;
        return isEnabled;
    }

   /**
    * Range under the last recorded mouse position, or -1 when none is hit.
    */
   public int getRangeIndex()
   {
       int i = -1;
       final int[] focus = ((RangeTrackListener)trackListener).findValueAndExtent();
       if (focus[0]>=0)
           i = focus[0]/2;
       else if (focus[1]>=0)
           i = focus[1]/2;
       return i;
   }

   /**
    * -1 over a lone value thumb, 1 over a lone extent thumb, 0 over a bar, a single value or
    * nothing.
    */
   public int getRangePart()
   {
       int i = 0;
       final int[] focus = ((RangeTrackListener)trackListener).findValueAndExtent();
       if (focus[0]>=0 && focus[1]<0)
           i = -1;
       else if (focus[0]<0 && focus[1]>=0)
           i = 1;
       return i;
   }
}
