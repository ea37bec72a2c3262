package com.ralnoro.report.models.graph;

import com.ralnoro.report.models.ViewElement;

/**
 * A crossing of an ESRI map, named by its element name.
 */
public class Crossing extends ViewElement
{
}
