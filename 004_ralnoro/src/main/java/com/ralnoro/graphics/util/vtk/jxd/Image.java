/*
 * Draws an AWT image on a channel at the current origin, sized by projecting a world-space width
 * and height to screen pixels. render picks the image by the build action's value index and passes
 * the background color only when it is switched on. drawImage pushes channel attributes, swaps in
 * that background color for the single draw, then restores both.
 */
package com.ralnoro.graphics.util.vtk.jxd;

import com.ralnoro.graphics.util.jxd.Channel;
import com.ralnoro.graphics.util.vtk.ABuildAction;
import com.ralnoro.graphics.util.vtk.AImage;
import com.ralnoro.graphics.util.vtk.MissingValueException;

import java.awt.Color;

/**
 * JXD Image
 *
 */
public class Image extends AImage {
    
    /**
     * Renders an image
     * @param channel the channel to render to
     * @param image the image to render
     * @param horizontalJustification the horizontal justification
     * @param verticalJustification the vertical justification
     * @param scaleType the scale type
     * @param scaleOn whether to scale
     * @param width the desired width
     * @param height the desired height
     * @param bgColor the background color
     */
    public static void drawImage(Channel channel, java.awt.Image image,
                      int horizontalJustification, int verticalJustification,
                      int scaleType, boolean scaleOn, double width, double height,
                      Color bgColor) {
        java.awt.Image scaledImage = image;
        channel.glPushAttrib(0);
        channel.glAlignment(horizontalJustification, verticalJustification);
        channel.ImageWaitImage(waitImage);
        // Negative sizes are clamped to 0. That gives a zero pixel size, which turns off scaling
        // below.
        if (width < 0) {
            width = 0;
        }
        if (height < 0) {
            height = 0;
        }
        double[] startWC = {0, 0, 0};
        double[] endWC = {width, height, 0};
        double[] startSC = new double[3];
        double[] endSC = new double[3];
        // The world-space corners (0,0,0) and (width,height,0) are projected to screen space to
        // measure the image size in pixels.
        channel.gluProject(startWC, startSC);
        channel.gluProject(endWC, endSC);

        // Height is start minus end, so it is positive when the projected far corner has the
        // smaller screen y. The casts truncate: for example, start (100, 400) and end (300.7, 250)
        // give 200 by 150.
        int imageWidth = (int) (endSC[0] - startSC[0]);
        int imageHeight = (int) (startSC[1] - endSC[1]);

        // Scaling is skipped when either pixel size is 0, and the unscaled image is drawn instead.
        if (scaleOn && imageWidth != 0 && imageHeight != 0) {
            scaledImage = image.getScaledInstance(imageWidth, imageHeight,
                    scaleType);
        }
        // The raster background is set to bgColor only for this draw and put back afterwards;
        // bgColor is null when render has the background switched off.
        Color rasterBackground = channel.getRasterBackgroundColor();
        channel.setRasterBackgroundColor(bgColor);
        channel.Image2D(scaledImage, 0.0, 0.0, 0.0, imageWidth, imageHeight);
        channel.setRasterBackgroundColor(rasterBackground);
        channel.glPopAttrib();
    }

    /**
     * Default constructor
     */
    public Image() {
        super(new Transform());
    }

    @Override
    public void render(ABuildAction buildAction)
            throws MissingValueException {

        BuildAction ba = BuildAction.castBuildAction(buildAction);
        int index = ba.getValueIndex();

        java.awt.Image image = null;
        try {
            // whichImage chooses which image to draw, and a null image draws nothing.
            int imageIndex = (int) whichImage.getValue(buildAction.getValueIndex());
            image = getImage(imageIndex);
            if (image != null) {
                Color background = null;
                if (backgroundColorOn.getValue(index)) {
                    background = backgroundColor.getValue(index);
                }
                drawImage(ba.getChannel(), image,
                        horizontalJustification.getValue(index),
                        verticalJustification.getValue(index),
                        imageScaleType.getValue(index),
                        imageScaleOn.getValue(index),
                        width.getValue(index),
                        height.getValue(index),
                        background);
            }
        } catch (MissingValueException ex) {
            // just ignore and don't rerender
        }
    }
}
