package com.ralnoro.storage.olap;

/**
 * Caching settings of one axis or cell cache of an OLAP data set. A page is the block of entries
 * read from the server at once, so the look ahead is one page; PerformanceTuning.MAX_VALUE as a
 * size stands for the whole axis.
 */
public class CacheProperties
{
    private int bufferSize;
    private int pageCount;
    private int pageSize;
    private boolean lookAheadEnabled = true;

    protected CacheProperties(int bufferSize, int pageCount, int pageSize)
    {
        this.bufferSize = bufferSize;
        this.pageCount = pageCount;
        this.pageSize = pageSize;
    }

    public int getBufferSize()
    {
        return bufferSize;
    }

    public void setBufferSize(int bufferSize)
    {
        this.bufferSize = bufferSize;
    }

    public boolean isLookAheadEnabled()
    {
        return lookAheadEnabled;
    }

    public void setLookAheadEnabled(boolean lookAheadEnabled)
    {
        this.lookAheadEnabled = lookAheadEnabled;
    }

    public int getPageCount()
    {
        return pageCount;
    }

    public void setPageCount(int pageCount)
    {
        this.pageCount = pageCount;
    }

    public int getPageSize()
    {
        return pageSize;
    }

    public void setPageSize(int pageSize)
    {
        this.pageSize = pageSize;
    }

    /**
     * The number of entries read ahead of a request: one page, or none with look ahead disabled.
     */
    public int getLookAhead()
    {
        return lookAheadEnabled ? pageSize : 0;
    }
}
