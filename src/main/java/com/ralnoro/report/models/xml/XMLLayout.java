package com.ralnoro.report.models.xml;

/**
 * Base of the serializers of layouts and of their rows and columns.
 */
abstract class XMLLayout extends XMLReportElement
{
}
