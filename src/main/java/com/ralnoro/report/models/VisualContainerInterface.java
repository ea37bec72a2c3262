package com.ralnoro.report.models;

import com.ralnoro.report.models.layout.LayoutElement;

import java.util.List;

/**
 * A report element that holds visual elements and lays them out.
 */
public interface VisualContainerInterface
{
    List getVisualElements();

    LayoutElement getLayout();

    void setLayout(LayoutElement layout);
}
