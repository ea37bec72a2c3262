package com.ralnoro.models;

/**
 * A chain of hints for a cache about how its entries will be read: what names the aspect, how
 * the value for it, and moreHints the next hint or null.
 */
public class BufferHints
{
    public int what;
    public int how;
    public BufferHints moreHints;

    public BufferHints(int what, int how, BufferHints moreHints)
    {
        this.what = what;
        this.how = how;
        this.moreHints = moreHints;
    }
}
