package com.ralnoro.iquery.metadata.resourceutil;

/**
 * Something that holds the XML definition of a model (an information map), such as a map being
 * imported.
 */
public interface ModelXMLRetrievalInterface
{
    String getModelXML();
}
