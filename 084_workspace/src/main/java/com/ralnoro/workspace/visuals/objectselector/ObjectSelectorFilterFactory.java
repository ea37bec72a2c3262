package com.ralnoro.workspace.visuals.objectselector;

import com.ralnoro.workspace.models.IPublicTypeFilter;
import com.ralnoro.workspace.models.ISimpleObjectFilter;
import com.ralnoro.workspace.models.SimpleObject;

/**
 * ObjectSelectorFilterFactory is a class that creates various
 * ISimpleObjectFilters and IPublicTypeFilters. This
 * is just a convenience class.
 *
 * @see          ISimpleObjectFilter
 * @see          IPublicTypeFilter
 */
public class ObjectSelectorFilterFactory
{
    /**
     * Creates an IPublicTypeFilter that only accepts the specified types.
     *
     * @param  aTypes   an array of public types
     * @return  an IPublicTypeFilter instance
     */
    public static IPublicTypeFilter createTypeFilter(String[] aTypes)
    {
        // The array is kept by reference, not copied, so later changes to the caller's array
        // change what the filter accepts.
        return new cPublicTypeFilter(aTypes);
    }

    /**
     * Creates an ISimpleObjectFilter that only accepts SimpleObjects with
     * the specified types.
     *
     * @param  aTypes   an array of public types
     * @return  an ISimpleObjectFilter instance
     */
    public static ISimpleObjectFilter createObjectFilter(String[] aTypes)
    {
        // An object is judged only by its public type, using the same type filter that
        // createTypeFilter builds.
        IPublicTypeFilter filter = new cPublicTypeFilter(aTypes);

        return new cSimpleObjectFilter(filter);
    }

    private static class cPublicTypeFilter implements IPublicTypeFilter
    {
        String[] m_aPublicTypes;

        public cPublicTypeFilter(String[] aPublicTypes)
        {
            m_aPublicTypes = aPublicTypes;
        }

        public boolean accept(String sPublicType)
        {
            boolean bReturnValue = false;

            // A linear scan with exact, case-sensitive matching. An empty array accepts nothing,
            // and a null array throws on the first accept call rather than at creation.
            for (int i = 0; i < m_aPublicTypes.length; i++)
            {
                // The types array must not hold null entries; a null argument simply never
                // matches.
                if (m_aPublicTypes[i].equals(sPublicType))
                {
                    bReturnValue = true;

                    break;
                }
            }

            return bReturnValue;
        }
    }

    private static class cSimpleObjectFilter implements ISimpleObjectFilter
    {
        IPublicTypeFilter m_typeFilter;

        public cSimpleObjectFilter(IPublicTypeFilter typeFilter)
        {
            m_typeFilter = typeFilter;
        }

        public boolean accept(SimpleObject object)
        {
            // The object must be non-null, since its public type is read before filtering.
            return m_typeFilter.accept(object.getPublicType());
        }
    }

    /**
     * Only the static factory methods are meant to be used, so no instances are created.
     */
    private ObjectSelectorFilterFactory()
    {
    }
}
