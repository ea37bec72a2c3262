package com.ralnoro.report.models.xml;

import com.ralnoro.report.models.graph.Graph;

/**
 * Reads and writes a Graph, with its chart data, chart areas, charts, axes, legends, titles and
 * footnotes, from its properties.
 */
class XMLGraph extends XMLBean
{
    XMLGraph()
    {
        super(Graph.class);
    }
}
