package com.ralnoro.dataselectors.filters.timebased;

import com.ralnoro.dataselectors.MetadataProvider;
import com.ralnoro.iquery.metadata.MetadataException;
import com.ralnoro.iquery.metadata.business.BusinessModel;
import com.ralnoro.iquery.metadata.business.DataItem;
import com.ralnoro.storage.olap.MetadataInterface;

/**
 * The TimeBasedFilterAdapter is the abstract class that is extended by any
 * specific model-dependent implementation. It lists the methods that must be
 * defined for the time-based filter. Contained in this class are also all the
 * data members that are independent of the model.
 */
public abstract class TimeBasedFilterAdapter implements TimeBasedFilterAdapterInterface {
    /**
     * Stays null until setDataItem receives a DataItem whose metadata loads; other objects never replace it.
     */
    protected DataItem dataItem;
    protected MetadataInterface metadata;

    /**
     * Sets the data item and loads the metadata of its business model.
     * Objects that are not data items are ignored.
     *
     * @param dataItem the data item.
     */
    public void setDataItem(Object dataItem) {
        try {
            if (dataItem instanceof DataItem) {
                // Setting the same instance again skips reloading the metadata.
                if (dataItem != this.dataItem) {
                    // If loading fails, the data item and metadata keep their
                    // previous values.
                    MetadataInterface loaded = MetadataProvider.getMetadata((BusinessModel) ((DataItem) dataItem).getBusinessModel());
                    this.dataItem = (DataItem) dataItem;
                    this.metadata = loaded;
                }
            }
        } catch (MetadataException me) {
        }
    }

    /**
     * Gets the data item.
     *
     * @return the data item.
     */
    public Object getDataItem() {
        return dataItem;
    }
}
