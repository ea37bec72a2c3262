package com.ralnoro.graphics.components;

import com.ralnoro.text.Message;

import java.awt.Color;

/**
 * The DataElementColors class is a model used for configuration a set of colors that are used by a data element presentation.
 *
 */
public class DataElementColors extends ModelBase {
    /**
     * Default palette for discrete fills. The constructor only ever stores a copy of it, so no
     * instance can alter the shared defaults through its own array.
     */
    private static final Color[] DEFAULT_DISCRETE_FILL_COLORS = {
        new Color(97, 115, 169),
        new Color(141, 166, 66),
        new Color(152, 52, 28),
        new Color(253, 200, 97),
        new Color(138, 164, 201),
        new Color(111, 117, 0),
        new Color(184, 127, 50),
        new Color(214, 198, 110),
        new Color(94, 82, 139),
        new Color(103, 153, 32),
        new Color(200, 87, 60),
        new Color(127, 89, 52),};
    /**
     * Default palette for discrete contrast colors. It is copied in the same way as the fill
     * defaults.
     */
    private static final Color[] DEFAULT_DISCRETE_CONTRAST_COLORS = {
        new Color(228, 26, 28),
        new Color(55, 126, 184),
        new Color(255, 127, 0),
        new Color(166, 86, 40),
        new Color(77, 175, 74),
        new Color(152, 78, 163),
        new Color(127, 127, 127),
        new Color(185, 150, 0),
        new Color(0, 127, 0),
        new Color(225, 0, 191),
        new Color(80, 80, 204),
        new Color(255, 102, 127),};

    /**
     * This is never null after construction, because the constructor falls back to a copy of the
     * defaults. Entries can still be null if a caller supplied them.
     */
    private Color[] discreteFillColors;
    private Color continuousFillTwoColorStartColor = Color.green;
    private Color continuousFillTwoColorEndColor = Color.red;
    private Color continuousFillThreeColorStartColor = Color.blue;
    private Color continuousFillThreeColorNeutralColor = Color.white;
    private Color continuousFillThreeColorEndColor = Color.orange;
    /**
     * Built from the three-color fill fields declared above. Java runs field initializers in
     * textual order, so moving this declaration above them would store null colors. The
     * three-color fill setters do not rebuild this spectrum; it changes only through
     * setContinuousColorSpectrum.
     */
    private ColorPosition[] continuousColorSpectrum = {new ColorPosition(continuousFillThreeColorStartColor, 0.0),
                                                       new ColorPosition(continuousFillThreeColorNeutralColor, 0.5),
                                                       new ColorPosition(continuousFillThreeColorEndColor, 1.0)};

    private Color[] discreteContrastColors;
    private Color continuousContrastTwoColorStartColor = Color.blue;
    private Color continuousContrastTwoColorEndColor = Color.orange;
    private Color continuousContrastThreeColorStartColor = Color.red;
    private Color continuousContrastThreeColorNeutralColor = Color.white;
    private Color continuousContrastThreeColorEndColor = Color.green;

    private Color outlineColor = Color.black;
    private Color errorColor = Color.red;
    private Color otherColor = Color.yellow;
    private Color outOfRangeColor = Color.red;
    private Color overFlowColor = Color.red;
    private Color underFlowColor = Color.blue;
    private Color thresholdColor = Color.pink;
    private Color milestoneColor = Color.black;
    private Color initialColor = Color.gray;
    private Color finalColor = Color.gray;

/**
 * Creates a data element colors object
 *
 */
    public DataElementColors() {
        // Null arguments select both default palettes and keep the black outline.
        this(null, null, null);
    }

/**
 * Creates a data element colors object with the specified fill colors, contrast colors, and outline color.
 *
 *
 * @param fillColors  an array of fill colors
 * @param contrastColors  an array of contrast colors
 * @param outline  the outline color
 */
    public DataElementColors(Color[] fillColors, Color[] contrastColors, Color outline) {
		// The fields are assigned directly here rather than through the setters. The whole section
		// sits between disablePropertyChange and enablePropertyChange.
		disablePropertyChange();

        // set discrete fill colors
        if (fillColors != null) {
            // A supplied array is stored as given, so the caller still shares it. The setters and
            // getters, by contrast, always copy.
            discreteFillColors = fillColors;
        } else {
            // The defaults are copied so each instance owns a separate array.
            discreteFillColors = newColorArray(DEFAULT_DISCRETE_FILL_COLORS);
        }

        // set discrete contrast colors
        if (contrastColors != null) {
            discreteContrastColors = contrastColors;
        } else {
            discreteContrastColors = newColorArray(DEFAULT_DISCRETE_CONTRAST_COLORS);
        }

        // set the outline color
        if (outline != null) {
            // A null outline keeps the black set by the field initializer.
            outlineColor = outline;
        }

		enablePropertyChange();
	}

    /**
     * Shallow copy: a new array holding the same Color references, which is enough because
     * java.awt.Color is immutable. Null input returns null.
     */
    private Color[] newColorArray(Color[] colors) {
        if (colors == null) {
            return null;
        }

        Color[] newColors = new Color[colors.length];
        System.arraycopy(colors, 0, newColors, 0, colors.length);
        return newColors;
    }

/**
 * Sets a new array of discrete fill colors.
 *
 *
 * @param newColors  a new array of discrete fill colors
 */
    public void setDiscreteFillColors(Color[] newColors) {
        // Null is ignored and fires no event. An empty array is accepted. Because the array is
        // copied, later changes to the caller's array do not reach this model.
        if (newColors != null) {
            Color[] oldColors = discreteFillColors;

            discreteFillColors = new Color[newColors.length];
            System.arraycopy(newColors, 0, discreteFillColors, 0, discreteFillColors.length);

            firePropertyChange("discreteFillColors", oldColors, discreteFillColors);
        }
    }

/**
 * gets a copy of the array of the discrete fill colors.
 *
 *
 * @return a copy of the array of the discrete fill colors.
 */
    public Color[] getDiscreteFillColors() {
        // Returns a fresh array on every call, so callers cannot reorder or replace the stored
        // colors.
        Color[] discreteFillColorsCopy = new Color[discreteFillColors.length];
        System.arraycopy(discreteFillColors, 0, discreteFillColorsCopy, 0, discreteFillColorsCopy.length);
        return discreteFillColorsCopy;
    }

/**
 * Sets a new color spectrum defining a continuous mapping of colors to positions.
 *
 *
 * @param newColorSpectrum  a new array of colors to represent a continuous mapping.
 */
    public void setContinuousColorSpectrum(ColorPosition[] newColorSpectrum) {
        if (newColorSpectrum != null) {
            // Every check below runs before the field is replaced. Any IllegalArgumentException
            // therefore leaves the previous spectrum in place and fires no event.
            synchronized (continuousColorSpectrum) {
                // Check the number of elements, there should be at least 2
                if (newColorSpectrum.length < 2) {
                    // A spectrum shorter than two entries reports the same 0.0 to 1.0 range
                    // message as a bad endpoint.
                    String message = Message.format(RB.getStringResource("invalidRange.ex.fmt.txt"),
                                                    new Double(1.0).toString(), new Double(0.0).toString());

                    throw new IllegalArgumentException(message);
                }

                // Check for null at beginning and end, null positions are checked in the loop
                if ((newColorSpectrum[0] == null) || (newColorSpectrum[newColorSpectrum.length-1] == null)) {
                    throw new IllegalArgumentException(RB.getStringResource("nullEntryInvalid.ex.txt"));
                }

                // Check the beginning and end values
                double firstPosition = newColorSpectrum[0].getPosition();
                double lastPosition = newColorSpectrum[newColorSpectrum.length-1].getPosition();
                if (Double.isNaN(firstPosition) || Double.isNaN(lastPosition)) {
                    throw new IllegalArgumentException(RB.getStringResource("nanInvalid.ex.txt"));
                }
                // The endpoints are compared exactly, so a first position of 0.0000001 or a last
                // position of 0.9999999 is rejected.
                if ((firstPosition != 0.0) || (lastPosition != 1.0)) {
                    String message = Message.format(RB.getStringResource("invalidRange.ex.fmt.txt"),
                                                    new Double(1.0).toString(), new Double(0.0).toString());

                    throw new IllegalArgumentException(message);
                }

                // Iterate the elements in the list after the beginning element to validate its order and values
                boolean sameAsPrevious = false;
                // The loop enforces four rules: no null entries, no NaN, positions never decrease,
                // and at most two equal positions in a row. For example, {0, 0.5, 0.5, 1} is
                // accepted and gives a hard step at 0.5. {0, 0.5, 0.5, 0.5, 1} is rejected, and
                // {0, 0.7, 0.3, 1} is rejected as out of order.
                double previousPosition = newColorSpectrum[0].getPosition();
                // Starts at 1 because element 0 was checked above. The last element passes through
                // here again, which brings its position under the order and repeat rules.
                for (int ii=1; ii<newColorSpectrum.length; ++ii) {
                    // Check for null
                    if (newColorSpectrum[ii] == null) {
                        throw new IllegalArgumentException(RB.getStringResource("nullEntryInvalid.ex.txt"));
                    }

                    // Check for NAN
                    double position = newColorSpectrum[ii].getPosition();
                    if (Double.isNaN(position)) {
                        throw new IllegalArgumentException(RB.getStringResource("nanInvalid.ex.txt"));
                    }

                    // Check for out of order
                    if (position < previousPosition) {
                        throw new IllegalArgumentException(RB.getStringResource("invalidRangeOrder.ex.txt"));
                    }

                    // Check for more than two consecutive positions with exactly the same value
                    if (position == previousPosition) {
                        // If sameAsPrevious is already true, the previous pair was equal, so this
                        // entry would be a third equal position in a row.
                        if (sameAsPrevious) {
                            throw new IllegalArgumentException(RB.getStringResource("invalidReplicatedRangeValue.ex.txt"));
                        } else {
                            sameAsPrevious = true;
                        }
                    } else {
                        // Any increase resets the run, so {0, 0.2, 0.2, 0.6, 0.6, 1} is valid.
                        sameAsPrevious = false;
                    }

                    previousPosition = position;
                }

                ColorPosition[] oldContinuousColorSpectrum = continuousColorSpectrum;

                // The stored array is a copy, but the ColorPosition objects themselves are still
                // the caller's.
                continuousColorSpectrum = new ColorPosition[newColorSpectrum.length];
                System.arraycopy(newColorSpectrum, 0, continuousColorSpectrum, 0, continuousColorSpectrum.length);

                firePropertyChange("continuousColorSpectrum", oldContinuousColorSpectrum, continuousColorSpectrum);
            } // end synchronized block
        }
    }

/**
 * gets a copy of the color array.
 *
 *
 * @return a copy of the color array
 */
    public ColorPosition[] getContinuousColorSpectrum() {
        // Shallow copy, as in the setter: the array is new, but the ColorPosition objects are the
        // stored ones.
        ColorPosition[] continuousColorSpectrumCopy = new ColorPosition[continuousColorSpectrum.length];
        System.arraycopy(continuousColorSpectrum, 0, continuousColorSpectrumCopy, 0, continuousColorSpectrumCopy.length);
        return continuousColorSpectrumCopy;
    }

/**
 * Sets a new array of discrete contrast colors.
 *
 *
 * @param newColors  a new array of discrete contrast colors
 */
    public void setDiscreteContrastColors(Color[] newColors) {
        // Same rules as setDiscreteFillColors: null is ignored, and the array is copied while its
        // elements are kept by reference.
        if (newColors != null) {
            Color[] oldColors = discreteContrastColors;

            discreteContrastColors = new Color[newColors.length];
            System.arraycopy(newColors, 0, discreteContrastColors, 0, discreteContrastColors.length);

            firePropertyChange("discreteContrastColors", oldColors, discreteContrastColors);
        }
    }

/**
 * gets a copy of the array of the discrete contrast colors.
 *
 *
 * @return a copy of the array of the discrete contrast colors.
 */
    public Color[] getDiscreteContrastColors() {
        // Returns a fresh array on every call, so the stored contrast colors cannot be changed
        // through the result.
        Color[] discreteContrastColorsCopy = new Color[discreteContrastColors.length];
        System.arraycopy(discreteContrastColors, 0, discreteContrastColorsCopy, 0, discreteContrastColorsCopy.length);
        return discreteContrastColorsCopy;
    }

/**
 * Sets a new error color.  If the new color is null the current color is not changed.
 *
 *
 * @param newColor  a new error color
 */
    public void setErrorColor(Color newColor) {
        // Null leaves the color unchanged and fires nothing. Every single-color setter in this
        // class follows this rule.
        if (newColor != null) {
            Color oldColor = errorColor;
            errorColor = newColor;

            firePropertyChange("errorColor", oldColor, newColor);
        }
    }

/**
 * Gets the error color in this model.
 *
 *
 * @return the error color
 */
    public Color getErrorColor() {
        return errorColor;
    }

/**
 * Sets a new other color.  If the new color is null the current color is not changed.
 *
 *
 * @param newColor  a new other color
 */
    public void setOtherColor(Color newColor) {
        if (newColor != null) {
            Color oldColor = otherColor;
            otherColor = newColor;

            firePropertyChange("otherColor", oldColor, newColor);
        }
    }

/**
 * Gets the other color in this model.
 *
 *
 * @return the other color
 */
    public Color getOtherColor() {
        return otherColor;
    }

    /**
     * Sets a new out of range color. If the new color is null the current color is not changed.
     */
    public void setOutOfRangeColor(Color newColor) {
        if (newColor != null) {
            Color oldColor = outOfRangeColor;
            outOfRangeColor = newColor;

            firePropertyChange("outOfRangeColor", oldColor, newColor);
        }
    }

/**
 * Gets the out of range color in this model.
 *
 *
 * @return the out of range color
 */
    public Color getOutOfRangeColor() {
        return outOfRangeColor;
    }

/**
 * Sets a new over flow color.  If the new color is null the current color is not changed.
 *
 *
 * @param newColor  a new over flow color
 */
    public void setOverFlowColor(Color newColor) {
        if (newColor != null) {
            Color oldColor = overFlowColor;
            overFlowColor = newColor;

            firePropertyChange("overFlowColor", oldColor, newColor);
        }
    }

/**
 * Gets the over flow color in this model.
 *
 *
 * @return the over flow color
 */
    public Color getOverFlowColor() {
        return overFlowColor;
    }

/**
 * Sets a new under flow color.  If the new color is null the current color is not changed.
 *
 *
 * @param newColor  a new under flow color
 */
    public void setUnderFlowColor(Color newColor) {
        if (newColor != null) {
            Color oldColor = underFlowColor;
            underFlowColor = newColor;

            firePropertyChange("underFlowColor", oldColor, newColor);
        }
    }

/**
 * Gets the under flow color in this model.
 *
 *
 * @return the under flow color
 */
    public Color getUnderFlowColor() {
        return underFlowColor;
    }

/**
 * Sets a new threshold color.  If the new color is null the current color is not changed.
 *
 *
 * @param newColor  a new threshold color
 */
    public void setThresholdColor(Color newColor) {
        if (newColor != null) {
            Color oldColor = thresholdColor;
            thresholdColor = newColor;

            firePropertyChange("thresholdColor", oldColor, newColor);
        }
    }

/**
 * Gets the threshold color in this model.
 *
 *
 * @return the threshold color
 */
    public Color getThresholdColor() {
        return thresholdColor;
    }

/**
 * Sets a new milestone color.  If the new color is null the current color is not changed.
 *
 *
 * @param newColor  a new milestone color
 */
    public void setMilestoneColor(Color newColor) {
        if (newColor != null) {
            Color oldColor = milestoneColor;
            milestoneColor = newColor;

            firePropertyChange("milestoneColor", oldColor, milestoneColor);
        }
    }

/**
 * Gets the milestone color in this model.
 *
 *
 * @return the milestone color
 */
    public Color getMilestoneColor() {
        return milestoneColor;
    }

/**
 * Sets a new initial color.  If the new color is null the current color is not changed.
 *
 *
 * @param newColor  a new initial color
 */
    public void setInitialColor(Color newColor) {
        if (newColor != null) {
            Color oldColor = initialColor;
            initialColor = newColor;

            firePropertyChange("initialColor", oldColor, initialColor);
        }
    }

/**
 * Gets the initial color in this model.
 *
 *
 * @return the initial color
 */
    public Color getInitialColor() {
        return initialColor;
    }

/**
 * Sets a new final color.  If the new color is null the current color is not changed.
 *
 *
 * @param newColor  a new final color
 */
    public void setFinalColor(Color newColor) {
        if (newColor != null) {
            Color oldColor = finalColor;
            finalColor = newColor;

            firePropertyChange("finalColor", oldColor, finalColor);
        }
    }

/**
 * Gets the final color in this model.
 *
 *
 * @return the final color
 */
    public Color getFinalColor() {
        return finalColor;
    }

    /**
     * Sets a new outline color.  If the new color is null the prior outline color is not changed.
     *
     * @param newColor  a new outline color
     */
    public void setOutlineColor(Color newColor) {
        if (newColor != null) {
            Color oldColor = outlineColor;
            outlineColor = newColor;

            firePropertyChange("outlineColor", oldColor, newColor);
        }
    }

/**
 * Gets the outline color.
 *
 *
 * @return the outline color
 */
    public Color getOutlineColor() {
        return outlineColor;
    }

/**
 * Sets a new continuous fill two start color.  If the new continuous fill two start color is null the current colors are not changed.
 *
 *
 * @param newColor  a new continuous fill two start color
 */
    public void setContinuousFillTwoColorStartColor(Color newColor) {
        if (newColor != null) {
            Color oldColor = continuousFillTwoColorStartColor;
            continuousFillTwoColorStartColor = newColor;

            firePropertyChange("continuousFillTwoColorStartColor", oldColor, newColor);
        }
    }

/**
 * Gets the continuous fill two start color in this model.
 *
 *
 * @return the continuous fill two start color
 */
    public Color getContinuousFillTwoColorStartColor() {
        return continuousFillTwoColorStartColor;
    }

/**
 * Sets a new continuous fill two end color.  If the new continuous fill two end color is null the current colors are not changed.
 *
 *
 * @param newColor  a new continuous fill two end color
 */
    public void setContinuousFillTwoColorEndColor(Color newColor) {
        if (newColor != null) {
            Color oldColor = continuousFillTwoColorEndColor;
            continuousFillTwoColorEndColor = newColor;

            firePropertyChange("continuousFillTwoColorEndColor", oldColor, newColor);
        }
    }

/**
 * Gets the continuous fill two end color in this model.
 *
 *
 * @return the continuous fill two end color
 */
    public Color getContinuousFillTwoColorEndColor() {
        return continuousFillTwoColorEndColor;
    }

/**
 * Sets a new continuous fill three start color.  If the new continuous fill three start color is null no change occurs.
 *
 *
 * @param newColor  a new continuous fill three start color
 */
    public void setContinuousFillThreeColorStartColor(Color newColor) {
        if (newColor != null) {
            Color oldColor = continuousFillThreeColorStartColor;
            continuousFillThreeColorStartColor = newColor;

            firePropertyChange("continuousFillThreeColorStartColor", oldColor, newColor);
        }
    }

/**
 * Gets the continuous fill three start color in this model.
 *
 *
 * @return the continuous fill three start color
 */
    public Color getContinuousFillThreeColorStartColor() {
        return continuousFillThreeColorStartColor;
    }

/**
 * Sets a new continuous fill three end color.  If the new continuous fill three end color is null no change occurs.
 *
 *
 * @param newColor  a new continuous fill three end color
 */
    public void setContinuousFillThreeColorEndColor(Color newColor) {
        if (newColor != null) {
            Color oldColor = continuousFillThreeColorEndColor;
            continuousFillThreeColorEndColor = newColor;

            firePropertyChange("continuousFillThreeColorEndColor", oldColor, newColor);
        }
    }

/**
 * Gets the continuous fill three end color in this model.
 *
 *
 * @return the continuous fill three end color
 */
    public Color getContinuousFillThreeColorEndColor() {
        return continuousFillThreeColorEndColor;
    }

/**
 * Sets a new continuous fill three neutral color.  If the new color is null no change occurs.
 *
 *
 * @param newColor  a new continuous fill three neutral color
 */
    public void setContinuousFillThreeColorNeutralColor(Color newColor) {
        if (newColor != null) {
            Color oldColor = continuousFillThreeColorNeutralColor;
            continuousFillThreeColorNeutralColor = newColor;

            firePropertyChange("continuousFillThreeColorNeutralColor", oldColor, newColor);
        }
    }

/**
 * Gets the continuous fill three neutral color in this model.
 *
 *
 * @return the continuous fill three neutral color
 */
    public Color getContinuousFillThreeColorNeutralColor() {
        return continuousFillThreeColorNeutralColor;
    }

/**
 * Sets a new continuous contrast two start color.  If the new continuous contrast two start color is null no change occurs.
 *
 *
 * @param newColor  a new continuous contrast two start color
 */
    public void setContinuousContrastTwoColorStartColor(Color newColor) {
        if (newColor != null) {
            Color oldColor = continuousContrastTwoColorStartColor;
            continuousContrastTwoColorStartColor = newColor;

            firePropertyChange("continuousContrastTwoColorStartColor", oldColor, newColor);
        }
    }

/**
 * Gets the continuous contrast two start color in this model.
 *
 *
 * @return the continuous contrast two start color
 */
    public Color getContinuousContrastTwoColorStartColor() {
        return continuousContrastTwoColorStartColor;
    }

/**
 * Sets a new continuous contrast two end color.  If the new continuous contrast two end color is null no change occurs.
 *
 *
 * @param newColor  a new continuous contrast two end color
 */
    public void setContinuousContrastTwoColorEndColor(Color newColor) {
        if (newColor != null) {
            Color oldColor = continuousContrastTwoColorEndColor;
            continuousContrastTwoColorEndColor = newColor;

            firePropertyChange("continuousContrastTwoColorEndColor", oldColor, newColor);
        }
    }

/**
 * Gets the continuous contrast two end color in this model.
 *
 *
 * @return the continuous contrast two end color
 */
    public Color getContinuousContrastTwoColorEndColor() {
        return continuousContrastTwoColorEndColor;
    }

/**
 * Sets a new continuous contrast three start color.  If the new continuous contrast three start color is null no change occurs.
 *
 *
 * @param newColor  a new continuous contrast three start color
 */
    public void setContinuousContrastThreeColorStartColor(Color newColor) {
        if (newColor != null) {
            Color oldColor = continuousContrastThreeColorStartColor;
            continuousContrastThreeColorStartColor = newColor;

            firePropertyChange("continuousContrastThreeColorStartColor", oldColor, newColor);
        }
    }

/**
 * Gets the continuous contrast three start color in this model.
 *
 *
 * @return the continuous contrast three start color
 */
    public Color getContinuousContrastThreeColorStartColor() {
        return continuousContrastThreeColorStartColor;
    }

/**
 * Sets a new continuous contrast three end color.  If the new continuous contrast three end color is null no change occurs.
 *
 *
 * @param newColor  a new continuous contrast three end color
 */
    public void setContinuousContrastThreeColorEndColor(Color newColor) {
        if (newColor != null) {
            Color oldColor = continuousContrastThreeColorEndColor;
            continuousContrastThreeColorEndColor = newColor;

            firePropertyChange("continuousContrastThreeColorEndColor", oldColor, newColor);
        }
    }

/**
 * Gets the continuous contrast three end color in this model.
 *
 *
 * @return the continuous contrast three end color
 */
    public Color getContinuousContrastThreeColorEndColor() {
        return continuousContrastThreeColorEndColor;
    }

/**
 * Sets a new continuous contrast three neutral color.  If the new continuous contrast three neutral color is null no change occurs.
 *
 *
 * @param newColor  a new continuous contrast three neutral color
 */
    public void setContinuousContrastThreeColorNeutralColor(Color newColor) {
        if (newColor != null) {
            Color oldColor = continuousContrastThreeColorNeutralColor;
            continuousContrastThreeColorNeutralColor = newColor;

            firePropertyChange("continuousContrastThreeColorNeutralColor", oldColor, newColor);
        }
    }

/**
 * Gets the continuous contrast three neutral color in this model.
 *
 *
 * @return the continuous contrast three neutral color
 */
    public Color getContinuousContrastThreeColorNeutralColor() {
        return continuousContrastThreeColorNeutralColor;
    }

/**
 * Compares the specified object with this <code>DataElementColors</code> for equality.
 *
 *
 * @param that the specified object
 * @return <code>true</code> if the specified object is equal to this <code>DataElementColors</code>
 */
    public boolean equals(DataElementColors that) {
        // This overloads rather than overrides equals(Object), so it is chosen only when the
        // argument's static type is DataElementColors. Calls made through equals(Object) do not
        // reach it. The argument must not be null. Every color field and the spectrum are
        // compared, and array comparisons depend on element order.
        if (colorsEqual(outlineColor, that.outlineColor) &&
                colorsEqual(continuousFillTwoColorStartColor, that.continuousFillTwoColorStartColor) &&
                colorsEqual(continuousFillTwoColorEndColor, that.continuousFillTwoColorEndColor) &&
				colorsEqual(continuousFillThreeColorStartColor, that.continuousFillThreeColorStartColor) &&
                colorsEqual(continuousFillThreeColorEndColor, that.continuousFillThreeColorEndColor) &&
				colorsEqual(continuousFillThreeColorNeutralColor, that.continuousFillThreeColorNeutralColor) &&
				colorArraysEqual(discreteFillColors, that.discreteFillColors) &&
                colorsEqual(continuousContrastTwoColorStartColor, that.continuousContrastTwoColorStartColor) &&
                colorsEqual(continuousContrastTwoColorEndColor, that.continuousContrastTwoColorEndColor) &&
				colorsEqual(continuousContrastThreeColorStartColor, that.continuousContrastThreeColorStartColor) &&
                colorsEqual(continuousContrastThreeColorEndColor, that.continuousContrastThreeColorEndColor) &&
				colorsEqual(continuousContrastThreeColorNeutralColor, that.continuousContrastThreeColorNeutralColor) &&
				colorArraysEqual(discreteContrastColors, that.discreteContrastColors) &&
                colorsEqual(errorColor, that.errorColor) &&
                colorsEqual(otherColor, that.otherColor) &&
                colorsEqual(outOfRangeColor, that.outOfRangeColor) &&
                colorsEqual(overFlowColor, that.overFlowColor) &&
                colorsEqual(underFlowColor, that.underFlowColor) &&
                colorsEqual(thresholdColor, that.thresholdColor) &&
                colorsEqual(milestoneColor, that.milestoneColor) &&
                colorsEqual(initialColor, that.initialColor) &&
                colorsEqual(finalColor, that.finalColor) &&
				colorPositionArraysEqual(continuousColorSpectrum, that.continuousColorSpectrum)) {
            return true;
        }
        return false;
    }

    /**
     * Two arrays are equal when they are the same reference (including both null), or when they
     * have the same length and pairwise equal entries in the same order. A null entry matches only
     * null.
     */
    private boolean colorArraysEqual(Color[] colors1, Color[] colors2) {
        if (colors1 == colors2) {
            return true;
        }
        if (colors1 == null || colors2 == null || colors1.length != colors2.length) {
            return false;
        }
        for (int i = 0; i < colors1.length; i++) {
            if (!colorsEqual(colors1[i], colors2[i])) {
                return false;
            }
        }
        return true;
    }

    /**
     * Null-aware comparison: two nulls are equal, but one null against a color is not.
     */
    private boolean colorsEqual(Color color1, Color color2) {
        if (color1 == color2) {
            return true;
        }
        if (color1 == null || color2 == null) {
            return false;
        }
        return color1.equals(color2);
    }

    private boolean colorPositionArraysEqual(ColorPosition[] positions1, ColorPosition[] positions2) {
        if (positions1 == positions2) {
            return true;
        }
        if (positions1 == null || positions2 == null || positions1.length != positions2.length) {
            return false;
        }
        for (int i = 0; i < positions1.length; i++) {
			if (!colorPositionEqual(positions1[i], positions2[i])) {
                return false;
            }
        }
        return true;
    }

    /**
     * Handles null first, then delegates to ColorPosition.equals.
     */
    private boolean colorPositionEqual(ColorPosition position1, ColorPosition position2) {
        if (position1 == position2) {
            return true;
        }
        if (position1 == null || position2 == null) {
            return false;
        }
        return position1.equals(position2);
    }
}
