package com.ralnoro.workspace;

import java.text.Collator;
import java.util.Comparator;

/**
 * Makes the comparators that the columns of a WsTable sort their values with. Null values come
 * first.
 */
public final class WsComparatorFactory
{
    private WsComparatorFactory()
    {
    }

    /**
     * Strings compare as the user's locale orders them; other Comparable values (numbers,
     * dates) naturally; anything else by its text.
     */
    public static Comparator createComparator(Class cls)
    {
        final Collator collator = Collator.getInstance();
        return new Comparator()
        {
            public int compare(Object o1, Object o2)
            {
                if (o1 == null || o2 == null)
                    return o1 == o2 ? 0 : o1 == null ? -1 : 1;
                if (o1 instanceof String && o2 instanceof String)
                    return collator.compare(o1, o2);
                if (o1 instanceof Comparable && o1.getClass() == o2.getClass())
                    return ((Comparable)o1).compareTo(o2);
                return collator.compare(o1.toString(), o2.toString());
            }
        };
    }
}
