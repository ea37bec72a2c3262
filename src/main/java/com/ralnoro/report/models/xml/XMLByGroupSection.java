package com.ralnoro.report.models.xml;

/**
 * A section repeated for each BY group of its data; it reads and writes like a Section.
 */
class XMLByGroupSection extends XMLSection
{
}
