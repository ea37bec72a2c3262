/*
 * Renders one bar per value index from a start and an end value. It reads every style property of
 * the base bar at that index, applies edge, polygon and optional texture state to the channel, and
 * passes everything to the 2D or 3D routine chosen by isTwoD.
 */
package com.ralnoro.graphics.util.gtk.gl;

import com.ralnoro.graphics.util.gl.Channel;
import com.ralnoro.graphics.util.gtk.ABuildAction;
import com.ralnoro.graphics.util.gtk.AComputeBoundingBoxAction;
import com.ralnoro.graphics.util.gtk.MissingValueException;
import com.ralnoro.graphics.util.gtk.NumericProperty;

import java.awt.Color;
import java.awt.image.BufferedImage;

/**
 * Bar adds the startValue and endValue properties to BaseBar
 * and renders a 2D or 3D bar from them.
 */
public class Bar extends BaseBar {

	public final NumericProperty startValue = new NumericProperty(this, true);
	public final NumericProperty endValue = new NumericProperty(this, true);

	/**
	 * Adds nothing to the bounding box.
	 */
	public void getBoundingBox(AComputeBoundingBoxAction bBoxAction) throws MissingValueException {
		return;
	}

	public void render(ABuildAction buildAction) throws MissingValueException {
		BuildAction ba = BuildAction.castBuildAction(buildAction);
		int index = ba.getValueIndex();
		Channel channel = ba.getChannel();
		// No read here is caught, so a missing value at this index leaves render before any
		// channel call is made.
		double sv = startValue.getValue(index);
		double ev = endValue.getValue(index);
		boolean vertical = verticalOn.getValue(index);
		Color c1 = color1.getValue(index);
		Color c2 = color2.getValue(index);
		Color ec = edgeColor.getValue(index);
		Color tc = thresholdColor.getValue(index);
		Color hc = highlightFillColor.getValue(index);
		Color hec = highlightEdgeColor.getValue(index);
		double hp = highlightPercentage.getValue(index);
		boolean fo = fillOn.getValue(index);
		boolean eo = edgeOn.getValue(index);
		boolean go = gradientOn.getValue(index);
		boolean ho = highlightOn.getValue(index);
		int gd = gradientDirection.getValue(index);
		boolean texOn = textureOn.getValue(index);
		int tm = textureMode.getValue(index);
		int ts = textureStyle.getValue(index);
		int ti = textureIndex.getValue(index);
		boolean threshOn = thresholdOn.getValue(index);
		double thresh = thresholdValue.getValue(index);
		double thick = thickness.getValue(index);
		double ew = edgeWidth.getValue(index);
		double pos = position.getValue(index);
		int m3dshape = marker3DShape.getValue(index);

		channel.glEdgeColor(ec);
		channel.glPolygonMode(BuildAction.getGLFillStyle(fo, eo));
		channel.glLineWidth((float) ew);

		BufferedImage[] texImage = getTextureImage();
		boolean textureNeeded = texOn && fo && texImage != null && texImage.length > 0;
		// Texturing needs texturing on, fill on and at least one image; for example, textureIndex
		// 5 with three images uses image 0.
		if (textureNeeded) {
			// If the index is outside the texture List, default to first texture image
			if (ti < 0 || ti > texImage.length - 1)
				ti = 0;
			channel.glTexImage2D(texImage[ti]);
			channel.glTexEnv(10, 1, tm);
			channel.glTexEnv(10, 2, ts);
		}

		if (isTwoD()) {
			drawTwoDBar(channel, sv, ev, vertical, c1, c2, ec, tc, hc, hec, fo, eo, go, ho, gd, textureNeeded, threshOn, thresh, thick, ew, pos, hp);
		} else {
			drawThreeDBar(channel, m3dshape, sv, ev, vertical, c1, c2, ec, tc, hc, hec, ho, eo, textureNeeded, threshOn, thresh, thick, pos, hp, go, gd);
		}
		// Runs whether or not a texture was bound, so no texture setting from this bar stays
		// enabled afterwards.
		channel.glDisable(10);
	}
}
