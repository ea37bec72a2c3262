/*
 * Pairs a tile index with a fill and attaches the fill to this element. The index starts at -1 and
 * is stored without checks.
 */
package com.ralnoro.report.models.graph;

import com.ralnoro.report.models.ViewElement;

public class TileFill extends ViewElement
{
	public void setTileIndex(int tileIndex)
	{
		_tileIndex = tileIndex;
	}
	
	public int getTileIndex()
	{
		return _tileIndex;
	}
    
    public Fill getFill()
    {
       return _fill;
    }
    
    /**
     * Clears the old fill's parent before replacing it, and passing null leaves the tile with no
     * fill.
     */
    public void setFill(Fill fill)
    {
        if(_fill != null){ _fill.setParent(null); }
        _fill = fill;
        if(_fill != null){ _fill.setParent(this); }
    }
	
	private int _tileIndex = -1;
    private Fill _fill;
}
