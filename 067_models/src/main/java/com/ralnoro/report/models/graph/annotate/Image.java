package com.ralnoro.report.models.graph.annotate;

/**
 * Model class for image.
 */
public class Image extends BaseAnnotate {

	/**
	 * Gets the category.
	 *
	 * @return the category
	 */
	public String getCategory() {
		return _category;
	}


	/**
	 * Gets the group.
	 *
	 * @return the group
	 */
	public String getGroup() {
		return _group;
	}


	/**
	 * Gets the image path.
	 *
	 * @return the image path
	 */
	public String getImagePath() {
		return _imagePath;
	}


	/**
	 * Gets the image style.
	 *
	 * @return the image style
	 */
	public String getImageStyle() {
		// Reads _style, which defaults to "TILE". It returns null only after setImageStyle(null).
		return _style;
	}


	/**
	 * Gets the subgroup.
	 *
	 * @return the subgroup
	 */
	public String getSubgroup() {
		return _subgroup;
	}


	/**
	 * Gets the x.
	 *
	 * @return the x
	 */
	public String getX() {
		return _x;
	}


	/**
	 * Gets the x c.
	 *
	 * @return the x c
	 */
	public String getXC() {
		// _xC is held separately from _x. Setting one leaves the other unchanged; the same holds
		// for _yC and _y.
		return _xC;
	}


	/**
	 * Gets the x sys.
	 *
	 * @return the x sys
	 */
	public String getXSys() {
		return _xSys;
	}


	/**
	 * Gets the y.
	 *
	 * @return the y
	 */
	public String getY() {
		return _y;
	}


	/**
	 * Gets the y c.
	 *
	 * @return the y c
	 */
	public String getYC() {
		return _yC;
	}


	/**
	 * Gets the y sys.
	 *
	 * @return the y sys
	 */
	public String getYSys() {
		return _ySys;
	}


	/**
	 * Gets the z.
	 *
	 * @return the z
	 */
	public String getZ() {
		return _z;
	}


	/**
	 * Gets the z sys.
	 *
	 * @return the z sys
	 */
	public String getZSys() {
		// Z has a value and a system but no _zC counterpart, unlike X and Y.
		return _zSys;
	}


	/**
	 * Sets the category.
	 *
	 * @param category the new category
	 */
	public void setCategory(final String category) {
		this._category = category;
	}


	/**
	 * Sets the group.
	 *
	 * @param group the new group
	 */
	public void setGroup(final String group) {
		this._group = group;
	}


	/**
	 * Sets the image path.
	 *
	 * @param imagePath the new image path
	 */
	public void setImagePath(final String imagePath) {
		this._imagePath = imagePath;
	}


	/**
	 * Sets the image style.
	 *
	 * @param style the new image style
	 */
	public void setImageStyle(final String style) {
		// Accepts null, which replaces the "TILE" default.
		this._style = style;
	}


	/**
	 * Sets the subgroup.
	 *
	 * @param subgroup the new subgroup
	 */
	public void setSubgroup(final String subgroup) {
		this._subgroup = subgroup;
	}


	/**
	 * Sets the x.
	 *
	 * @param x the new x
	 */
	public void setX(final String x) {
		// All coordinate values are kept as Strings with no parsing or range check. Empty or
		// malformed text is stored as given.
		this._x = x;
	}


	/**
	 * Sets the x c.
	 *
	 * @param c the new x c
	 */
	public void setXC(final String c) {
		this._xC = c;
	}


	/**
	 * Sets the x sys.
	 *
	 * @param sys the new x sys
	 */
	public void setXSys(final String sys) {
		this._xSys = sys;
	}


	/**
	 * Sets the y.
	 *
	 * @param y the new y
	 */
	public void setY(final String y) {
		this._y = y;
	}


	/**
	 * Sets the y c.
	 *
	 * @param c the new y c
	 */
	public void setYC(final String c) {
		this._yC = c;
	}


	/**
	 * Sets the y sys.
	 *
	 * @param sys the new y sys
	 */
	public void setYSys(final String sys) {
		this._ySys = sys;
	}


	/**
	 * Sets the z.
	 *
	 * @param z the new z
	 */
	public void setZ(final String z) {
		this._z = z;
	}


	/**
	 * Sets the z sys.
	 *
	 * @param sys the new z sys
	 */
	public void setZSys(final String sys) {
		this._zSys = sys;
	}


	/** X value. */
	private String _x;

	/** Y value. */
	private String _y;

	/** Z value. */
	private String _z;

	/** Image path. */
	private String _imagePath;

	/** X coordinate. */
	private String _xC;

	/** Y coordinate. */
	private String _yC;

	/** Group. */
	private String _group;

	/** Category. */
	private String _category;

	/** Subgroup. */
	private String _subgroup;

	/** X system. */
	private String _xSys;

	/** Y system. */
	private String _ySys;

	/** Z system. */
	private String _zSys;
	
	/** image style */
	private String _style = "TILE";
	
}
