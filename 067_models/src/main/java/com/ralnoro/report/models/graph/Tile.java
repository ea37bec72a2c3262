/*
 * Chart subtype with no fields or methods of its own.
 */
package com.ralnoro.report.models.graph;

public class Tile extends Chart
{

}
