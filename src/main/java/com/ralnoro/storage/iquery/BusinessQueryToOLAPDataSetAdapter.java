package com.ralnoro.storage.iquery;

import com.ralnoro.iquery.metadata.business.BusinessQuery;
import com.ralnoro.iquery.metadata.business.DataItem;
import com.ralnoro.storage.olap.OLAPDataSetInterface;
import com.ralnoro.storage.olap.OLAPException;
import com.ralnoro.storage.olap.TupleElementInterface;

import java.util.List;

/**
 * An OLAP data set that a business query is run into. Running the query needs the query engine of
 * the business model, which this tree does not hold, so the data set itself is left to subclasses;
 * the lookups of the query's result items are here.
 */
public abstract class BusinessQueryToOLAPDataSetAdapter implements OLAPDataSetInterface {
    private final BusinessQuery businessQuery;

    protected BusinessQueryToOLAPDataSetAdapter(BusinessQuery businessQuery) {
        this.businessQuery = businessQuery;
    }

    public BusinessQuery getBusinessQuery() {
        return businessQuery;
    }

    /**
     * The result item of query for member: a tuple element or a unique level name. An item matches
     * when its result set ID is the unique level name, or its label the caption of the tuple
     * element. dataSet and how are not needed to match. Null when no item matches.
     */
    public static DataItem findDataItem(BusinessQuery query, OLAPDataSetInterface dataSet, Object member, int how)
        throws OLAPException {
        if (query == null || member == null) {
            return null;
        }
        String name = member instanceof TupleElementInterface
            ? ((TupleElementInterface) member).getUniqueLevelName() : member.toString();
        String label = member instanceof TupleElementInterface ? ((TupleElementInterface) member).getLabel() : null;
        List items = query.getResultItems();
        for (int i = 0; items != null && i < items.size(); i++) {
            DataItem di = (DataItem) items.get(i);
            if (name.equals(di.getResultSetID()) || (label != null && label.equals(di.getLabel()))) {
                return di;
            }
        }
        return null;
    }

    /** The format of the result item of query for tupleElement, or null. */
    public static String getFormat(BusinessQuery query, TupleElementInterface tupleElement) throws OLAPException {
        DataItem di = findDataItem(query, null, tupleElement, 1);
        return di == null ? null : di.getFormat();
    }
}
