/*
 * Holds the style of a stroked line: color, integer thickness, a thickness type and a LineStyles
 * code. Typed accessors hold the values. getAttribute and setAttribute expose the same four
 * settings under string keys that ignore case, and setAttribute checks the value type before
 * calling the matching setter.
 */
package com.ralnoro.graphics.styles;

import java.awt.Color;

public class LineContext extends ContextBase implements StyleConstants {

	public static String ATTRIBUTE_COLOR = "Color";
	public static String ATTRIBUTE_THICKNESS = "Thickness";
	public static String ATTRIBUTE_THICKNESS_TYPE = "ThicknessType";
	public static String ATTRIBUTE_LINE_STYLE = "LineStyle";

	/**
	 * lineColor starts black and can never become null: setLineColor skips null, and setAttribute
	 * passes only Color instances.
	 */
	private Color lineColor = Color.black;
	private int lineThickness = 1;
	private int lineThickenessType = 1;
	private int lineStyle = LineStyles.SOLD;

	public LineContext(String name) {
		super(name);
	}

	/**
	 * Applies the defaults through this(name), then the three given values; a null lineColor
	 * leaves black in place, and the line style stays at SOLD.
	 */
	public LineContext(String name, Color lineColor, int lineThickness,
			int lineThicknessType) {
		this(name);
		setLineColor(lineColor);
		setLineThickness(lineThickness);
		setLineThickenessType(lineThicknessType);
	}

	public Color getLineColor() {
		return lineColor;
	}

	public void setLineColor(Color lineColor) {
		if (lineColor != null)
			this.lineColor = lineColor;
	}

	public int getLineThickenessType() {
		return lineThickenessType;
	}

	public void setLineThickenessType(int lineThickenessType) {
		this.lineThickenessType = lineThickenessType;
	}

	public int getLineThickness() {
		return lineThickness;
	}

	public void setLineThickness(int lineThickness) {
		this.lineThickness = lineThickness;
	}

	public int getLineStyle() {
		return lineStyle;
	}

	public void setLineStyle(int style) {
		this.lineStyle = style;
	}

	/**
	 * Matches the name ignoring case, in declaration order, and boxes ints as Integer; a null or
	 * unknown name yields null.
	 */
	public Object getAttribute(String name) {
		if (ATTRIBUTE_COLOR.equalsIgnoreCase(name))
			return getLineColor();
		else if (ATTRIBUTE_THICKNESS.equalsIgnoreCase(name))
			return new Integer(getLineThickness());
		else if (ATTRIBUTE_THICKNESS_TYPE.equalsIgnoreCase(name))
			return new Integer(getLineThickenessType());
		else if (ATTRIBUTE_LINE_STYLE.equalsIgnoreCase(name))
			return new Integer(lineStyle);

		return null;
	}

	public String[] getAttributeNames() {
		return new String[] { ATTRIBUTE_COLOR, ATTRIBUTE_THICKNESS,
				ATTRIBUTE_THICKNESS_TYPE, ATTRIBUTE_LINE_STYLE };
	}

	public int getNumberAttributes() {
		return 4;
	}

	/**
	 * Each numeric key needs a Number and is truncated by intValue. Any other value type, a null
	 * argument or an unknown name returns false with nothing changed.
	 */
	public boolean setAttribute(String name, Object value) {
		if (name == null || value == null)
			return false;

		if (ATTRIBUTE_COLOR.equalsIgnoreCase(name) && value instanceof Color)
			setLineColor((Color) value);
		else if (ATTRIBUTE_THICKNESS.equalsIgnoreCase(name)
				&& value instanceof Number)
			setLineThickness(((Number) value).intValue());
		else if (ATTRIBUTE_THICKNESS_TYPE.equalsIgnoreCase(name)
				&& value instanceof Number)
			setLineThickenessType(((Number) value).intValue());
		else if (ATTRIBUTE_LINE_STYLE.equalsIgnoreCase(name)
				&& value instanceof Number)
			setLineStyle(((Number) value).intValue());
		else
			return false;

		return true;
	}

}
