/*
 * Holds contour chart settings: category and response axis names, a style string, a level count, a
 * transparency flag, and two child elements, an outline line and levels. Plain values are stored
 * as given with no checks; the two child setters detach the old child and attach the new one to
 * this chart. Neither child is created on demand, so both getters return null until set.
 */
package com.ralnoro.report.models.graph;

public class Contour extends Chart
{
    public void setCategoryAxis(String categoryAxis)
    {
        _categoryAxis = categoryAxis;
    }
    public String getCategoryAxis()
    {
        return _categoryAxis;
    }

    public void setContourStyle(String contourStyle)
    {
        _contourStyle = contourStyle;
    }
    public String getContourStyle()
    {
        return _contourStyle;
    }

    /**
     * Kept as an int, unlike the short level count in Categorization; nothing here checks it
     * against the contents of the Levels child.
     */
    public void setNumberOfLevels(int numberOfLevels)
    {
        _numberOfLevels = numberOfLevels;
    }
    public int getNumberOfLevels()
    {
        return _numberOfLevels;
    }

    public void setResponseAxis(String responseAxis)
    {
        _responseAxis = responseAxis;
    }
    public String getResponseAxis()
    {
        return _responseAxis;
    }

    public void setTransparent(boolean isTransparent)
    {
        _isTransparent = isTransparent;
    }
    public boolean isTransparent()
    {
        return _isTransparent;
    }

    public Line getOutline()
    {
        return _outline;
    }
    public void setOutline(Line outline)
    {
        if (_outline != null)
            _outline.setParent(null);

        _outline = outline;

        if (_outline != null)
            _outline.setParent(this);
    }

    public Levels getLevels()
    {
        return _levels;
    }
    public void setLevels(Levels levels)
    {
        if (_levels != null)
            _levels.setParent(null);

        _levels = levels;

        if (_levels != null)
            _levels.setParent(this);
    }

    private String _categoryAxis;
    private String _contourStyle;
    private int _numberOfLevels;
    private String _responseAxis;
    private boolean _isTransparent;
    private Line _outline;
    private Levels _levels;

}
