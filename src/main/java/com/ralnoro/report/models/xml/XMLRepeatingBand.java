package com.ralnoro.report.models.xml;

/**
 * Base of the serializers of the bands that repeat (headers and footers); they hold what any
 * band holds.
 */
abstract class XMLRepeatingBand extends XMLBand
{
}
