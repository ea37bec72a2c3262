/*
 * A view element type that declares no members beyond those of ViewElement.
 */
package com.ralnoro.report.models;

public class DisplayFilter extends ViewElement
{
}
