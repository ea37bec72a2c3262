/*
 * A visual element type that adds no members to VisualElement.
 */
package com.ralnoro.report.models;

public class Line extends VisualElement
{
}
