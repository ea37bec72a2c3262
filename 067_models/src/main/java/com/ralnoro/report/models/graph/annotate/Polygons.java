package com.ralnoro.report.models.graph.annotate;

import com.ralnoro.report.models.ReportElementList;
import com.ralnoro.report.models.ViewElement;

import java.util.List;

/**
 * The Polygons Class contains the values for the polygons that are to be contained
 * within a chart
 */
public class Polygons extends ViewElement {

	/**
	 * Gets the fill color
	 * @return The fill color
	 */
	public String getFillColor() {
		return _fillColor;
	}


	/**
	 * Gets the html
	 * @return The html
	 */
	public String getHtml() {
		return _html;
	}


	/**
	 * Gets the line color
	 * @return The line color
	 */
	public String getLineColor() {
		return _lineColor;
	}


	/**
	 * Gets the line size
	 * @return The line size
	 */
	public int getLineSize() {
		// Defaults to 1 when never set. The value is not range-checked, so zero or negative sizes
		// are stored as given.
		return _lineSize;
	}


	/**
	 * Gets the line style
	 * @return The line Style
	 */
	public int getLineStyle() {
		// Defaults to 1 when never set.
		return _lineStyle;
	}


	/**
	 * Gets the pattern
	 * @return The pattern
	 */
	public String getPattern() {
		return _pattern;
	}


	/**
	 * Gets when
	 * @return When
	 */
	public String getWhen() {
		// Defaults to "B" when never set.
		return _when;
	}


	/**
	 * Sets the Fill Color
	 * @param color The fill color
	 */
	public void setFillColor(final String color) {
		this._fillColor = color;
	}


	/**
	 * Sets the html
	 * @param _html The html
	 */
	public void setHtml(final String _html) {
		// The parameter shadows the field, so the this. prefix is required. Without it the
		// assignment would only change the parameter.
		this._html = _html;
	}


	/**
	 * Sets the line color
	 * @param color The line color
	 */
	public void setLineColor(final String color) {
		this._lineColor = color;
	}


	/**
	 * Sets the line size
	 * @param size The line size
	 */
	public void setLineSize(final int size) {
		this._lineSize = size;
	}


	/**
	 * Sets the line style
	 * @param style The line style
	 */
	public void setLineStyle(final int style) {
		this._lineStyle = style;
	}


	/**
	 * Sets the pattern
	 * @param pattern The pattern
	 */
	public void setPattern(final String pattern) {
		this._pattern = pattern;
	}


	/**
	 * Sets when
	 * @param when When
	 */
	public void setWhen(final String when) {
		this._when = when;
	}


	/**
	 * Returns the list of vertices
	 * @return The list of vertices
	 */
	public List getVertices() {
		// Returns the live vertex list. Entries inserted through add(index, element) must be
		// Vertex and get this Polygons as their parent.
		return _vertices;
	}

	/** The fill Color */
	private String _fillColor;

	/** the line color */
	private String _lineColor;

	/** The list of vertices */
	private List _vertices = new VertexList(this);

	/** The HTML */
	private String _html;

	/** the pattern */
	private String _pattern;

	/** the line style */
	private int _lineStyle = 1;

	/** the line size */
	private int _lineSize = 1;

	/** The when value */
	private String _when = "B";

	private final static class VertexList extends ReportElementList {

		/**
		 * VertexList Constructor
		 * @param owner The Polygons
		 */
		private VertexList(final Polygons owner) {
			this.owner = owner;
		}

		/**
		 * Adds the specified element to the specified index
		 * @param index The index to which the element is to be added
		 * @param element The element
		 */
		public void add(final int index, final Object element) {
			((Vertex) element).setParent(owner);
			// The cast and reparenting come before insertion, so a non-Vertex element throws and
			// is not added.
			super.add(index, element);
		}

		private final Polygons owner;
	}

}
