package com.ralnoro.iquery.metadata.resourceutil.physical;

import com.ralnoro.iquery.metadata.physical.PhysicalResource;

import java.util.Comparator;

/**
 * Orders physical resources by the order in which their kinds resolve (servers before the
 * libraries on them, libraries before their tables, tables before their columns), then by label.
 */
public class PhysicalResourceResolutionTypeComparator implements Comparator
{
    public int compare(Object o1, Object o2)
    {
        PhysicalResource r1 = (PhysicalResource) o1;
        PhysicalResource r2 = (PhysicalResource) o2;
        int c = order(r1) - order(r2);
        if (c != 0)
            return c;
        String l1 = r1.getLabel() == null ? "" : r1.getLabel();
        String l2 = r2.getLabel() == null ? "" : r2.getLabel();
        return l1.compareToIgnoreCase(l2);
    }

    private static int order(PhysicalResource r)
    {
        ExternalResourceType type = ExternalResourceType.getType(r);
        return type == null ? Integer.MAX_VALUE : type.getResolutionOrder();
    }
}
