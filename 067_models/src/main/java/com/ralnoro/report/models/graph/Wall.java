package com.ralnoro.report.models.graph;

import com.ralnoro.report.models.ViewElement;

/**
 * Describes one wall of a chart with transparency and visibility flags and an optional background
 * fill. The wall starts visible and not transparent.
 */
public class Wall extends ViewElement
{
	public void setTransparent(boolean transparent)
	{
		_isTransparent = transparent;
	}
	
	public boolean isTransparent()
	{
		return _isTransparent; 
	}
	
	public void setWallVisible(boolean wallVisible)
	{
		_wallVisible = wallVisible;
	}
	
	public boolean getWallVisible()
	{
		return _wallVisible;
	}
	
	public Fill getBackground()
	{
		return _background;
	}
	
	/**
	 * The previous background is detached before the new one is attached, and passing null removes
	 * the background.
	 */
	public void setBackground(Fill background)
	{
		if(_background != null){ _background.setParent(null); }
		_background = background;
		if(_background != null){ _background.setParent(this); }
	}
	
	private boolean _isTransparent;
	/**
	 * Only this flag starts true, so a new wall shows unless setWallVisible(false) is called.
	 */
	private boolean _wallVisible = true;
	private Fill _background;
}
