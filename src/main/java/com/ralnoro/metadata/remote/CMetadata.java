package com.ralnoro.metadata.remote;

/**
 * The common type of every metadata object of the model: the attributes, associations, state and
 * XML handling that all metadata types share. CMetadataImpl implements it, and each metadata type
 * interface extends it.
 */
public interface CMetadata extends MdObjectBaseXML {
}
