package com.ralnoro.report.models;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public abstract class ReportElementList extends ArrayList
{
    public void add(int index, Object obj)
    {
        // The cast rejects anything that is not a ReportElement with ClassCastException before it
        // is stored. An index of -1 appends.
        ReportElement child = (ReportElement) obj;
        if( index == -1 )
            super.add(obj);
        else
            super.add(index, obj);
    }

    //
    // Because we override add(int, Object), we must also override
    // other related methods per the documented contract.
    //

    public final boolean add(Object obj)
    {
        add(-1, obj);
        return true;
    }

    public final boolean addAll(Collection collection)
    {
        return addAll(-1, collection);
    }

    public final boolean addAll( int  index,
                                 Collection collection )
    {
        // Work on temporary copy, in order to avoid screwing up if
        // collection and list are the same object.
        List tmp = new ArrayList(collection.size());
        tmp.addAll(collection);
        for( Iterator iter = tmp.iterator(); iter.hasNext(); )
        {
            if( index == -1 )
                add(-1, iter.next());
            else
                add(index++, iter.next());
        }
        return true;
    }

    public Object remove(int index)
    {
        ReportElement child = (ReportElement) super.get(index);
        Scheme scheme = null;

        if (child instanceof Scheme){
            scheme = (Scheme)child;
            //schemes can be removed only if there is no element associated with them
            if(scheme.getRefCount() > 0) { 
                // A Scheme that is still referenced stays in the list and null is returned, which
                // remove(Object) reports as false.
                return null;
            }
        }
        if ( child instanceof ViewElement) {
            ViewElement ve = (ViewElement) child;
            scheme = ve.getStyleScheme();
            if(scheme != null) {
                // A ViewElement releases its style scheme before it leaves the list.
                scheme.release();
            }
        }
                    
        child = (ReportElement) super.remove(index);
        if( child != null )
        {
            ReportElement oldParent = child.getParent();
            // Clearing the parent also drops the child from the old parent's children list.
            child.setParent(null);
        }

        return child;
    }

    public final boolean remove(Object obj)
    {
        int idx = indexOf(obj);
        return (idx != -1 && remove(idx) != null);
    }

    public final boolean removeAll(Collection collection)
    {
        boolean result = false;
        if( collection == this )
        {
            clear();
            result = true;
        }
        else
        {
            for( Iterator iter = collection.iterator(); iter.hasNext(); )
            {
                if( remove(iter.next()) )
                    result = true;
            }
        }
        return result;
    }

    public boolean retainAll(Collection collection)
    {
        //
        // We'll effectively get recursive invocations of remove() and
        // hence unwanted removal checks.  The caller isn't expecting
        // us to throw Exception, so not clean to do removal checks
        // and screw up list contents.  So override with "not
        // supported".
        //

        throw new UnsupportedOperationException();
    }

    public void clear()
    {
        // Removing from the end keeps the remaining indices valid. Referenced schemes stay in the
        // list after the loop.
        for( int i = size() - 1; i >= 0; i-- )
            remove(i);
    }

    public Object set(int index, Object element)
    {
        int oldSize = size();
        Object oldValue = remove(index);
        if( size() < oldSize )
            add(index, element);
        return oldValue;
    }
}
