/*
 * Holds how a plot joins its points: a type string, a step placement string and a filled flag that
 * starts false.
 */
package com.ralnoro.report.models.graph;

import com.ralnoro.report.models.ViewElement;

/**
 * How the points of a plot are joined ("None", "Join", "Step" ...).
 */
public class Interpolation extends ViewElement
{
    /**
     * Leaves the type null; use the other constructor or setInterpolationType to give one.
     */
    public Interpolation()
    {
    }

    /**
     * Sets only the type, so step placement stays null and filled stays false.
     */
    public Interpolation(String interpolationType)
    {
        _interpolationType = interpolationType;
    }

    public String getInterpolationType()
    {
        return _interpolationType;
    }

    public void setInterpolationType(String interpolationType)
    {
        _interpolationType = interpolationType;
    }

    public String getStepPlacement()
    {
        return _stepPlacement;
    }

    public void setStepPlacement(String stepPlacement)
    {
        _stepPlacement = stepPlacement;
    }

    public boolean isFilled()
    {
        return _filled;
    }

    public void setFilled(boolean filled)
    {
        _filled = filled;
    }

    private String _interpolationType;
    private String _stepPlacement;
    private boolean _filled;
}
