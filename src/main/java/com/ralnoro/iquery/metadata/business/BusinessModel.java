package com.ralnoro.iquery.metadata.business;

import com.ralnoro.iquery.metadata.StructureOfData;
import com.ralnoro.services.session.SessionContextInterface;

import java.util.List;

/**
 * A business model: what queries are made against (an information map, a data selection).
 */
public interface BusinessModel
{
    /** Whether a model's data is tabular or multidimensional (OLAP). */
    final class Structure implements StructureOfData
    {
        public static final Structure TABULAR = new Structure(false);
        public static final Structure OLAP = new Structure(true);

        private Structure(boolean olap)
        {
            _olap = olap;
        }

        public boolean isOLAP()
        {
            return _olap;
        }

        public boolean isRelational()
        {
            return !_olap;
        }

        private final boolean _olap;
    }

    String getLabel();

    String getDescription();

    /** The model this one is based on, or null. */
    BusinessModel getParentBusinessModel();

    Structure getStructure();

    /** The session the model was read in, or null. */
    SessionContextInterface getSession();

    BusinessModelReferenceInfo getReferenceInfo();

    /** The objects of the given class (such as DataSourceCube) that the model holds, to the given depth. */
    List getObjects(int depth, Class objectClass);

    /** Detaches a child (such as a data selection made under the model). */
    void removeChild(Object child);
}
