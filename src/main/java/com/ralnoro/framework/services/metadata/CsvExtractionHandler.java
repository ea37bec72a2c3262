package com.ralnoro.framework.services.metadata;

/**
 * Takes the records that a metadata extractor reads, one comma-separated value line at a time.
 */
public interface CsvExtractionHandler {
    /**
     * @param record one record, as stored in the value of a property
     */
    void handle(String record);
}
