/*
 * Combines two filters as a logical OR: a name passes when either one accepts it.
 */
package com.calmetix.sas;

public class ChainedFilenameFilter extends SASFilenameFilterAdapter
{
    private SASFilenameFilter _first;
    private SASFilenameFilter _second;
    public ChainedFilenameFilter(SASFilenameFilter first, SASFilenameFilter second) {
        _first = first;
        _second = second;
    }

    @Override
    public boolean accept(String parent, String child) 
    {
        // The second filter is asked only when the first is null or rejects; a null filter never
        // accepts, so two nulls reject everything.
        if (_first != null && _first.accept(parent, child)) {
            return true;
        }
        if (_second != null && _second.accept(parent, child)) {
           return true;                    
        }
        return false;
    }
}
