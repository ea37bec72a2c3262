/*
 * Draws one bar per data value as a stack of response segments, growing upward from a baseline for
 * non-negative responses and downward for negative ones. Responses are registered as four parallel
 * lists (response pipe, length pipe, name, optional highlight pipe). init prepares those pipes and
 * the per-response drawing properties, and it finds the largest positive and negative stacked sums
 * over all values. render walks the responses in order for one value index and tags each segment
 * with its response index, which getSelectDetail later reads back from a selection name stack.
 */
package com.ralnoro.graphics.util.gtk.gl;

import com.ralnoro.graphics.util.gl.Channel;
import com.ralnoro.graphics.util.gtk.ABuildAction;
import com.ralnoro.graphics.util.gtk.AComputeBoundingBoxAction;
import com.ralnoro.graphics.util.gtk.AInitAction;
import com.ralnoro.graphics.util.gtk.MissingValueException;
import com.ralnoro.graphics.util.gtk.MultiResponseStackedBarDetail;
import com.ralnoro.graphics.util.gtk.NumericPipe;
import com.ralnoro.graphics.util.gtk.NumericProperty;
import com.ralnoro.graphics.util.gtk.SelectDetail;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

/**
 * Defines a set of stacked bars in a bar chart.
 */
public class MultiResponseStackedBar extends BaseBar {
    /**
     * These four lists are parallel and indexed by response index. addResponse appends to all of
     * them together and removeAllResponses clears all of them, so they always have the same size.
     */
    private List lengths = new ArrayList();
    private List responses = new ArrayList();
    private List names = new ArrayList();
    private List highlightOns = new ArrayList();
    /**
     * negativeExtent and positiveExtent hold the most negative and the most positive stacked sum
     * found by init across all values. Both start at 0, so an all-positive chart still reports a
     * negative extent of 0.
     */
    private double negativeExtent;
    private double positiveExtent;

    /**
     * The level that stacking starts from in render. Each segment's length is its length value's
     * distance from this baseline.
     */
    public final NumericProperty baseline = new NumericProperty(this, true);

    /**
     * These properties are marked as not initialised by the container. Most of them are
     * initialised in init with the value count set to the response count, and render reads them by
     * response index.
     */
    public MultiResponseStackedBar() {
        super();
        edgeOn.setInitByContainer(false);
        fillOn.setInitByContainer(false);
        edgeWidth.setInitByContainer(false);
        edgeColor.setInitByContainer(false);
        color1.setInitByContainer(false);
        color2.setInitByContainer(false);
        gradientOn.setInitByContainer(false);
        gradientDirection.setInitByContainer(false);
        textureOn.setInitByContainer(false);
        textureMode.setInitByContainer(false);
        textureStyle.setInitByContainer(false);
        textureIndex.setInitByContainer(false);
        thresholdOn.setInitByContainer(false);
        thresholdValue.setInitByContainer(false);
        thresholdColor.setInitByContainer(false);
        marker3DShape.setInitByContainer(false);
    }

    public void removeAllResponses() {
        responses.clear();
        lengths.clear();
        names.clear();
        highlightOns.clear();
    }

    /**
     * Attach the response and length objects
     */
    public void addResponse(NumericPipe length, NumericPipe response) {
        // Registers a response with no name and no per-response highlight pipe, so render falls
        // back to the bar-level highlightOn for it.
        addResponse(length, response, null, null);
    }

    /**
     * Attach the response, length, name and highlightOn objects
     */
    public void addResponse(NumericPipe length, NumericPipe response, String name, NumericPipe highlightOn) {
        responses.add(response);
        lengths.add(length);
        names.add(name);
        highlightOns.add(highlightOn);
    }

    /**
     * Gets the name of the response at index responseIndex
     * 
     * @param responseIndex
     *            the response index
     * @return the textual name of the response
     */
    public String getNameAt(int responseIndex) {
        String result = null;
        // An out-of-range index returns null instead of throwing; null is also returned for a
        // response added without a name.
        if (responseIndex >= 0 && responseIndex < names.size()) {
            result = (String) names.get(responseIndex);
        }
        return result;
    }

    public void init(AInitAction initAction) {
        super.init(initAction);

        int responseCount = responses.size();
        // Each response and length pipe is initialised first, because the extent loop below reads
        // response values from them.
        for (int i = 0; i < responseCount; i++) {
            NumericPipe np = (NumericPipe) (responses.get(i));
            np.init(initAction);

            np = (NumericPipe) (lengths.get(i));
            np.init(initAction);
        }

        // The caller's value count is captured before it is overridden, because the extent loop
        // iterates over data values, not responses.
        int responseValueCount = initAction.getValueCount();

        // overpump multireponse bar properties
        initAction.pushValueCount();
        // The value count is temporarily set to the number of responses so that the per-response
        // properties get one entry per response. popValueCount then restores the count saved by
        // pushValueCount.
        initAction.setValueCount(responseCount);

        edgeOn.init(initAction);
        fillOn.init(initAction);
        edgeWidth.init(initAction);
        edgeColor.init(initAction);
        color1.init(initAction);
        color2.init(initAction);
        textureOn.init(initAction);
        textureIndex.init(initAction);
        textureMode.init(initAction);
        textureStyle.init(initAction);
        gradientDirection.init(initAction);
        gradientOn.init(initAction);

        initAction.popValueCount();

        // The extents are reset on every init so sums from an earlier configuration of responses
        // do not persist.
        negativeExtent = 0;
        positiveExtent = 0;

        // Example: with two responses whose values are 3 and -2 at value 0, and 1 and 4 at value
        // 1, the positive sums are 3 and 5 and the negative sums are -2 and 0. That gives
        // positiveExtent 5 and negativeExtent -2. A missing response value adds nothing, and 0
        // counts on the positive side.
        for (int valueIndex = 0; valueIndex < responseValueCount; valueIndex++) {
            double pExt = 0;
            double nExt = 0;

            for (int responseIndex = 0; responseIndex < responseCount; responseIndex++) {
                try {
                    double r = ((NumericPipe) responses.get(responseIndex)).getValue(valueIndex);
                    if (r < 0.0) {
                        nExt += r;
                    } else {
                        pExt += r;
                    }
                } catch (MissingValueException e) {
                }
            }

            if (nExt < negativeExtent) {
                negativeExtent = nExt;
            }

            if (pExt > positiveExtent) {
                positiveExtent = pExt;
            }
        }
    }

    public double getNegativeExtent() {
        // A full init runs with a fresh AInitAction on every call, so the result reflects the
        // current pipes but costs a complete re-initialisation.
        init(new AInitAction());
        return negativeExtent;
    }

    public double getPositiveExtent() {
        init(new AInitAction());
        return positiveExtent;
    }

    public void getBoundingBox(AComputeBoundingBoxAction bBoxAction) throws MissingValueException {
        // intentionally empty
    }

    /**
     * Draw the multiple response bar.
     * 
     * @param buildAction
     *            AAction describing the operation (build, bound and etc.)
     * @exception MissingValueException
     *                a required value is missing
     */
    public void render(ABuildAction buildAction) throws MissingValueException {

        // Only the single value index taken from buildAction is drawn; its responses are stacked
        // within one bar.
        Channel ch = (Channel) buildAction.getGraphicsContext();
        int valueIndex = buildAction.getValueIndex();

        int responseCount = responses.size();

        /* get the drawing properties from the vertex node */
        double ew = edgeWidth.getValue(valueIndex);
        // Bar-level geometry and highlight settings are read by value index, while the loop below
        // reads styling by response index.
        boolean vertical = verticalOn.getValue(valueIndex);
        double pos = position.getValue(valueIndex);
        double thick = thickness.getValue(valueIndex);
        double b = baseline.getValue(valueIndex);
        Color hc = highlightFillColor.getValue(valueIndex);
        Color hec = highlightEdgeColor.getValue(valueIndex);
        boolean ho = highlightOn.getValue(valueIndex);
        double hp = highlightPercentage.getValue(valueIndex);

        // pl and nl are the running tops of the positive and negative stacks. Both begin at the
        // baseline and are extended after each segment is drawn.
        double pl = b;

        double nl = b;

        /* iterate over the responses to be drawn */
        for (int responseIndex = 0; responseIndex < responseCount; responseIndex++) {
            // A missing value for any property or pipe skips the rest of this response. Its length
            // is then not added to pl or nl, so the next segment starts where the previous drawn
            // one ended.
            try {
                /* get the drawing properties from the response nodes */
                Color c1 = color1.getValue(responseIndex);
                Color c2 = color2.getValue(responseIndex);
                Color ec = edgeColor.getValue(responseIndex);
                boolean fo = fillOn.getValue(responseIndex);
                boolean eo = edgeOn.getValue(responseIndex);
                boolean texOn = textureOn.getValue(responseIndex);
                int ti = textureIndex.getValue(responseIndex);
                int tm = textureMode.getValue(responseIndex);
                int ts = textureStyle.getValue(responseIndex);
                boolean go = gradientOn.getValue(responseIndex);
                int gd = gradientDirection.getValue(responseIndex);
                Color tc = thresholdColor.getValue(responseIndex);
                int m3dshape = marker3DShape.getValue(responseIndex);

                double thresh = thresholdValue.getValue(responseIndex);
                boolean threshOn = thresholdOn.getValue(responseIndex);

                // A per-response highlight pipe overrides the bar setting, and any non-zero value
                // means highlighted; without one, the value-level highlightOn is used.
                NumericPipe hons = (NumericPipe) highlightOns.get(responseIndex);
                if (hons != null) {
                    ho = hons.getValue(valueIndex) != 0.0;
                } else {
                    ho = highlightOn.getValue(valueIndex);
                }

                double r = ((NumericPipe) responses.get(responseIndex)).getValue(valueIndex);
                // The sign of r only chooses the stacking direction; the segment size is the
                // absolute distance from the baseline. Example: baseline 10 and length 14 give l =
                // 4. A non-negative r with pl at 10 draws from 10 to 14.
                double l = Math.abs(((NumericPipe) lengths.get(responseIndex)).getValue(valueIndex) - b);

                /* set fill draw-mode and edge properties */
                if (eo) {
                    // When edges are on, the edge width and colour are re-read by response index,
                    // replacing the bar-level width read earlier. The polygon mode and edge colour
                    // are set only on this path.
                    ew = edgeWidth.getValue(responseIndex);
                    ec = edgeColor.getValue(responseIndex);
                    ch.glPolygonMode(BuildAction.getGLFillStyle(fo, eo));
                    ch.glEdgeColor(ec);
                }

                /*
                 * associate the bar with a texture if texturing is turned on for this response
                 */
                BufferedImage[] texImage = getTextureImage();
                // Texturing needs texturing on, fill on and at least one texture image. Otherwise
                // the bar is drawn without a texture.
                boolean textureNeeded = texOn && fo && (texImage != null) && (texImage.length > 0);

                /* set texture draw-mode and texture */
                if (textureNeeded) {
                    // if the texture index is outside the texture list,
                    // point it at the first texture in the list.
                    if (ti < 0 || ti > (texImage.length - 1)) {
                        ti = 0;
                    }

                    ch.glTexImage2D(texImage[ti]);
                    ch.glTexEnv(10, 1, tm);
                    ch.glTexEnv(10, 2, ts);
                }

                // compute the start and end values
                double sv;
                double ev;

                // Negative responses grow downward from nl and all others grow upward from pl, so
                // positive and negative segments form two separate stacks sharing the baseline.
                if (r < 0.0) {
                    sv = nl;
                    ev = nl - l;
                } else {
                    sv = pl;
                    ev = pl + l;
                }

                /* associate the group of points with a response at render time */
                ch.glLoadName(new Integer(responseIndex));

                if (isTwoD()) {
                    // draw the bar with additional parameters for gradients
                    drawTwoDBar(ch, sv, ev, vertical, c1, c2, ec, tc, hc, hec, fo, eo, go, ho, gd, textureNeeded,
                            threshOn, thresh, thick, ew, pos, hp);
                } else {
                    // draw the bar with additional parameters for 3D shapes
                    drawThreeDBar(ch, m3dshape, sv, ev, vertical, c1, c2, ec, tc, hc, hec, ho, eo, textureNeeded,
                            threshOn, thresh, thick, pos, hp);
                }

                // The stack on the side just drawn advances by l, so the next response on that
                // side starts at this segment's end value.
                if (r < 0.0) {
                    nl -= l;
                } else {
                    pl += l;
                }
            } catch (MissingValueException e) {
            }
        }
    }
    
    /**
     * Groups the per-segment values that render computes: start and end levels, colours, fill,
     * edge, gradient, highlight, texture and threshold flags, sizes, position and 3D shape.
     */
    private static class BarDefinition
    {
        double sv;
        double ev;
        boolean vertical; 
        Color c1;
        Color c2;
        Color edgeColor;
        Color threshColor;
        Color highlightColor;
        Color highlightEdgeColor;
        boolean fo;
        boolean eo;
        boolean go;
        boolean ho;
        boolean gd;
        boolean textureNeeded;
        boolean threshOn;
        double thresh;
        double thick;
        double ew;
        double pos;
        double hp;
        int m3dshape;
    };
    
    private List highlightedBars = new ArrayList();
    
    
    /**
     * Utility method to get a selection detail object from an unparsed detail object.
     */
    protected SelectDetail getSelectDetail (Object rawDetail, int startIndex) {
        // rawDetail is a Stack of selection names. The element at startIndex holds the entry
        // length, and the entry's last element is the Integer response index loaded by render.
        // Example: startIndex 2 and entry length 3 read index 4. A null response index yields a
        // null detail.
        Stack nameStack = (Stack) rawDetail;
        int entryLength = ((Integer) nameStack.elementAt (startIndex)).intValue ();
        int detailIndex = startIndex + entryLength - 1;

        Integer responseIndex = (Integer) nameStack.elementAt (detailIndex);
        MultiResponseStackedBarDetail detail = null;
        
        if (responseIndex != null)
            detail = new MultiResponseStackedBarDetail (responseIndex);
            
        return detail;
    }
}
