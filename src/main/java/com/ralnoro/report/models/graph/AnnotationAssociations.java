package com.ralnoro.report.models.graph;

import com.ralnoro.report.models.ViewElement;

/**
 * Associates annotations with the charts of a graph.
 */
public class AnnotationAssociations extends ViewElement
{
}
