package com.ralnoro.report.models.graph.annotate;

import com.ralnoro.report.models.ViewElement;

/**
 * A vertex of an annotation polygon.
 */
public class Vertex extends ViewElement
{
}
