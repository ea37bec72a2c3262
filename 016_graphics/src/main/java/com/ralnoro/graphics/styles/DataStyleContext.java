/*
 * Holds the drawing style for one data series: main and alternate colors, a fill type and optional
 * fill file, a marker symbol and size, and a line pattern and thickness, each starting from a
 * fixed default. Each setting has a typed getter and setter. getAttribute and setAttribute expose
 * the same ten settings under string keys, routing each name to the matching typed accessor. Names
 * are compared case-insensitively, and setAttribute checks the value's type before storing it.
 */
package com.ralnoro.graphics.styles;

import java.awt.Color;

public class DataStyleContext extends ContextBase {

	/**
	 * Attribute keys used by getAttribute and setAttribute; matching ignores case, so "color" and
	 * "COLOR" both select the main color. getAttributeNames returns these same strings in
	 * declaration order.
	 */
	public static String ATTRIBUTE_COLOR = "Color";
	public static String ATTRIBUTE_ALT_COLOR = "AltColor";
	public static String ATTRIBUTE_FILL_TYPE = "FillType";
	public static String ATTRIBUTE_MARKER_SYMBOL = "MarkerSymbol";
	public static String ATTRIBUTE_LINE_PATTERN = "LinePattern";
	public static String ATTRIBUTE_FILL_FILE = "FillFile";
	public static String ATTRIBUTE_MARKER_SIZE = "MarkerSize";
	public static String ATTRIBUTE_MARKER_SIZE_TYPE = "MarkerSizeType";
	public static String ATTRIBUTE_LINE_THICKNESS = "LineThickness";
	public static String ATTRIBUTE_LINE_THICKNESS_TYPE = "LineThicknessType";

	/**
	 * Defaults stay in effect until a setter or setAttribute replaces them; both colors are RGB
	 * triples, and the fill file stays null until one is assigned.
	 */
	private Color color = new Color(97, 115, 169);
	private Color altColor = new Color(42, 37, 217);
	private int fillType = FillTypes.PATTERN;
	private String markerSymbol = "Square";
	private int linePattern = LineStyles.SOLD;
	private String fillFile = null;
	private int markerSize = 10;
	private int markerSizeType = 1;
	private int lineThickness = 1;
	private int lineThicknessType = 1;

	public DataStyleContext(String name) {
		super(name);

	}

	/**
	 * Runs the name-only constructor first so every field holds its default, then replaces just
	 * the two colors and the fill type; marker and line settings keep their defaults. The setters
	 * store what they are given, null colors included.
	 */
	public DataStyleContext(String name, Color color, Color altColor,
			int fillType) {
		this(name);
		setColor(color);
		setAltColor(altColor);
		setFillType(fillType);
	}

	public Color getAltColor() {
		return altColor;
	}

	public void setAltColor(Color altColor) {
		this.altColor = altColor;
	}

	public Color getColor() {
		return color;
	}

	public void setColor(Color color) {
		this.color = color;
	}

	public int getFillType() {
		return fillType;
	}

	public void setFillType(int fillType) {
		this.fillType = fillType;
	}

	public int getLinePattern() {
		return linePattern;
	}

	public void setLinePattern(int linePattern) {
		this.linePattern = linePattern;
	}

	public String getMarkerSymbol() {
		return markerSymbol;
	}

	public void setMarkerSymbol(String markerSymbol) {
		this.markerSymbol = markerSymbol;
	}

	public String getFillFile() {
		return fillFile;
	}

	public void setFillFile(String fileName) {
		this.fillFile = fileName;
	}

	public int getLineThickness() {
		return lineThickness;
	}

	public void setLineThickness(int lineThickness) {
		this.lineThickness = lineThickness;
	}

	public int getLineThicknessType() {
		return lineThicknessType;
	}

	public void setLineThicknessType(int lineThicknessType) {
		this.lineThicknessType = lineThicknessType;
	}

	public int getMarkerSize() {
		return markerSize;
	}

	public void setMarkerSize(int markerSize) {
		this.markerSize = markerSize;
	}

	public int getMarkerSizeType() {
		return markerSizeType;
	}

	public void setMarkerSizeType(int markerSizeType) {
		this.markerSizeType = markerSizeType;
	}

	/**
	 * Compares the name with each key in turn, ignoring case, and returns the matching value,
	 * boxing int fields as Integer; on a fresh instance getAttribute("markersize") yields Integer
	 * 10. A null or unrecognized name matches nothing and yields null, as does FillFile before a
	 * file is set.
	 */
	public Object getAttribute(String name) {
		if (ATTRIBUTE_COLOR.equalsIgnoreCase(name))
			return getColor();
		else if (ATTRIBUTE_ALT_COLOR.equalsIgnoreCase(name))
			return getAltColor();
		else if (ATTRIBUTE_FILL_TYPE.equalsIgnoreCase(name))
			return new Integer(getFillType());
		else if (ATTRIBUTE_MARKER_SYMBOL.equalsIgnoreCase(name))
			return getMarkerSymbol();
		else if (ATTRIBUTE_LINE_PATTERN.equalsIgnoreCase(name))
			return new Integer(getLinePattern());
		else if (ATTRIBUTE_FILL_FILE.equalsIgnoreCase(name))
			return fillFile;
		else if (ATTRIBUTE_MARKER_SIZE.equalsIgnoreCase(name))
			return new Integer(getMarkerSize());
		else if (ATTRIBUTE_MARKER_SIZE_TYPE.equalsIgnoreCase(name))
			return new Integer(getMarkerSizeType());
		else if (ATTRIBUTE_LINE_THICKNESS.equalsIgnoreCase(name))
			return new Integer(getLineThickness());
		else if (ATTRIBUTE_LINE_THICKNESS_TYPE.equalsIgnoreCase(name))
			return new Integer(getLineThicknessType());

		return null;
	}

	/**
	 * Builds a new ten-element array on each call, in the same order as the checks in
	 * getAttribute; getNumberAttributes must stay equal to its length.
	 */
	public String[] getAttributeNames() {
		return new String[] { ATTRIBUTE_COLOR, ATTRIBUTE_ALT_COLOR,
				ATTRIBUTE_FILL_TYPE, ATTRIBUTE_MARKER_SYMBOL,
				ATTRIBUTE_LINE_PATTERN, ATTRIBUTE_FILL_FILE,
				ATTRIBUTE_MARKER_SIZE, ATTRIBUTE_MARKER_SIZE_TYPE,
				ATTRIBUTE_LINE_THICKNESS, ATTRIBUTE_LINE_THICKNESS_TYPE };
	}

	public int getNumberAttributes() {
		return 10;
	}

	/**
	 * Returns false for a null name or value, so the fill file can be cleared only through
	 * setFillFile. Numeric keys need a Number and keep only intValue, so a Double 2.7 for
	 * MarkerSize stores 2; MarkerSymbol and FillFile take any object through toString. A known
	 * name paired with the wrong value type fails its own branch, matches none after it and
	 * returns false.
	 */
	public boolean setAttribute(String name, Object value) {
		if (name == null || value == null)
			return false;

		if (ATTRIBUTE_COLOR.equalsIgnoreCase(name) && value instanceof Color)
			setColor((Color) value);
		else if (ATTRIBUTE_ALT_COLOR.equalsIgnoreCase(name)
				&& value instanceof Color)
			setAltColor((Color) value);
		else if (ATTRIBUTE_FILL_TYPE.equalsIgnoreCase(name)
				&& value instanceof Number)
			setFillType(((Number) value).intValue());
		else if (ATTRIBUTE_MARKER_SYMBOL.equalsIgnoreCase(name))
			setMarkerSymbol(value.toString());
		else if (ATTRIBUTE_LINE_PATTERN.equalsIgnoreCase(name)
				&& value instanceof Number)
			setLinePattern(((Number) value).intValue());
		else if (ATTRIBUTE_FILL_FILE.equalsIgnoreCase(name))
			setFillFile(value.toString());
		else if (ATTRIBUTE_MARKER_SIZE.equalsIgnoreCase(name)
				&& value instanceof Number)
			setMarkerSize(((Number) value).intValue());
		else if (ATTRIBUTE_MARKER_SIZE_TYPE.equalsIgnoreCase(name)
				&& value instanceof Number)
			setMarkerSizeType(((Number) value).intValue());
		else if (ATTRIBUTE_LINE_THICKNESS.equalsIgnoreCase(name)
				&& value instanceof Number)
			setLineThickness(((Number) value).intValue());
		else if (ATTRIBUTE_LINE_THICKNESS_TYPE.equalsIgnoreCase(name)
				&& value instanceof Number)
			setLineThicknessType(((Number) value).intValue());
		else
			return false;

		return true;

	}

}
