package com.ralnoro.analytics.mfg.warranty.coreapi.table.client;

import java.io.Serializable;
import java.util.List;

/**
 * Describes a table: which table it is, its columns and its paging. The column order and
 * visibility, when set, lists the column indexes (TableColumnMetadata.getColumnIndex) to use, in
 * their order; null means all columns in their own order.
 */
public interface TableMetadata extends Serializable {

    TableDescriptor getDescriptor();

    List getColumnMetadata();

    DefaultPagination getPagination();

    void setColumnOrderAndVisibility(int[] orderAndVisibility);

    int[] getColumnOrderAndVisibility();
}
