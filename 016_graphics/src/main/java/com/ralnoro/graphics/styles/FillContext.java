/*
 * Holds the settings for filling an area: a color, a fill type code from FillTypes, an optional
 * image file with an ImageFitStyles fit code, a transparency value, and gradient start and end
 * colors with a direction. Typed getters and setters store values as given. getAttribute and
 * setAttribute map the eight attribute keys onto those accessors, ignoring case, boxing numbers on
 * the way out and converting Number or Color arguments on the way in.
 */
package com.ralnoro.graphics.styles;

import java.awt.Color;

public class FillContext extends ContextBase {

	/**
	 * Keys for name-based access, matched ignoring case; getAttributeNames lists them in this
	 * order.
	 */
	public static String ATTRIBUTE_COLOR = "Color";
	public static String ATTRIBUTE_FILL_TYPE = "FillType";
	public static String ATTRIBUTE_FILL_FILE = "FillFile";
	public static String ATTRIBUTE_IMAGE_FIT_STYLE = "ImageFitStyle";
	public static String ATTRIBUTE_TRANSPARENCY = "Transparency";
	public static String ATTRIBUTE_GRADIENT_START = "GradientStart";
	public static String ATTRIBUTE_GRADIENT_END = "GradientEnd";
	public static String ATTRIBUTE_GRADIENT_DIRECTION = "GradientDirection";

	/**
	 * Defaults are fill type PATTERN, a scaled image fit, transparency 1.0 and the X-axis gradient
	 * direction; both gradient colors and the fill file are null until set.
	 */
	private Color fillColor = new Color(224, 224, 224);
	private int fillType = FillTypes.PATTERN;
	private String fillFile = null;
	private int fillImageFitStyle = ImageFitStyles.SCALE;
	private double transparency = 1.0;
	private Color gradientStart = null;
	private Color gradientEnd = null;
	private int gradientDirection = FillTypes.GRADIENT_DIRECTION_X_AXIS;

	public FillContext(String name) {
		super(name);
	}
	
	/**
	 * Applies all defaults through this(name), then overrides only the fill color and fill type,
	 * leaving the image, transparency and gradient settings at their defaults.
	 */
	public FillContext(String name, Color fillColor, int filltype) {
		this(name);
		setFillColor(fillColor);
		setFillType(filltype);
	}

	public Color getFillColor() {
		return fillColor;
	}

	public void setFillColor(Color fillColor) {
		this.fillColor = fillColor;
	}

	public int getFillType() {
		return fillType;
	}

	public void setFillType(int fillType) {
		this.fillType = fillType;
	}

	public String getFillFile() {
		return fillFile;
	}

	public void setFillFile(String fillFile) {
		this.fillFile = fillFile;
	}

	public int getFillImageFitStyle() {
		return fillImageFitStyle;
	}

	public void setFillImageFitStyle(int fillImageFitStyle) {
		this.fillImageFitStyle = fillImageFitStyle;
	}

	public double getTransparency() {
		return transparency;
	}

	public void setTransparency(double transparency) {
		this.transparency = transparency;
	}

	public int getGradientDirection() {
		return gradientDirection;
	}

	public void setGradientDirection(int gradientDirection) {
		this.gradientDirection = gradientDirection;
	}

	public Color getGradientEnd() {
		return gradientEnd;
	}

	public void setGradientEnd(Color gradientEnd) {
		this.gradientEnd = gradientEnd;
	}

	public Color getGradientStart() {
		return gradientStart;
	}

	public void setGradientStart(Color gradientStart) {
		this.gradientStart = gradientStart;
	}

	/**
	 * Boxes int settings as Integer and the transparency as Double. GradientStart and GradientEnd
	 * return the stored color, which is null until set, so a null result on its own does not show
	 * that the name was unknown.
	 */
	@Override
	public Object getAttribute(String name) {
		if (ATTRIBUTE_COLOR.equalsIgnoreCase(name))
			return getFillColor();
		else if (ATTRIBUTE_FILL_TYPE.equalsIgnoreCase(name))
			return new Integer(getFillType());
		else if (ATTRIBUTE_FILL_FILE.equalsIgnoreCase(name))
			return getFillFile();
		else if (ATTRIBUTE_IMAGE_FIT_STYLE.equalsIgnoreCase(name))
			return new Integer(getFillImageFitStyle());
		else if (ATTRIBUTE_TRANSPARENCY.equalsIgnoreCase(name))
			return new Double(getTransparency());
		else if (ATTRIBUTE_GRADIENT_START.equalsIgnoreCase(name))
			return gradientStart;
		else if (ATTRIBUTE_GRADIENT_END.equalsIgnoreCase(name))
			return gradientEnd;
		else if (ATTRIBUTE_GRADIENT_DIRECTION.equalsIgnoreCase(name))
			return new Integer(gradientDirection);

		return null;
	}

	/**
	 * Returns a new eight-element array on each call; getNumberAttributes returns the matching
	 * fixed count.
	 */
	public String[] getAttributeNames() {
		return new String[] { ATTRIBUTE_COLOR, ATTRIBUTE_FILL_TYPE,
				ATTRIBUTE_FILL_FILE, ATTRIBUTE_IMAGE_FIT_STYLE,
				ATTRIBUTE_TRANSPARENCY, ATTRIBUTE_GRADIENT_START,
				ATTRIBUTE_GRADIENT_END, ATTRIBUTE_GRADIENT_DIRECTION };
	}

	public int getNumberAttributes() {
		return 8;
	}

	/**
	 * Transparency accepts any Number through doubleValue, so Integer 0 stores 0.0, while the
	 * other numeric keys truncate through intValue; FillFile takes any object via toString. A null
	 * name or value, an unknown name or a wrong value type leaves every field untouched and
	 * returns false.
	 */
	public boolean setAttribute(String name, Object value) {
		if (name == null || value == null)
			return false;

		if (ATTRIBUTE_COLOR.equalsIgnoreCase(name) && value instanceof Color)
			setFillColor((Color) value);
		else if (ATTRIBUTE_FILL_TYPE.equalsIgnoreCase(name)
				&& value instanceof Number)
			setFillType(((Number) value).intValue());
		else if (ATTRIBUTE_FILL_FILE.equalsIgnoreCase(name))
			setFillFile(value.toString());
		else if (ATTRIBUTE_IMAGE_FIT_STYLE.equalsIgnoreCase(name)
				&& value instanceof Number)
			setFillImageFitStyle(((Number) value).intValue());
		else if (ATTRIBUTE_TRANSPARENCY.equalsIgnoreCase(name)
				&& value instanceof Number)
			setTransparency(((Number) value).doubleValue());
		else if (ATTRIBUTE_GRADIENT_START.equalsIgnoreCase(name)
				&& value instanceof Color)
			setGradientStart((Color) value);
		else if (ATTRIBUTE_GRADIENT_END.equalsIgnoreCase(name)
				&& value instanceof Color)
			setGradientEnd((Color) value);
		else if (ATTRIBUTE_GRADIENT_DIRECTION.equalsIgnoreCase(name)
				&& value instanceof Number)
			setGradientDirection(((Number) value).intValue());

		else
			return false;

		return true;
	}

}
