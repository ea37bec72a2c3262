package com.ralnoro.services.information.metadata;

/**
 * The comment filter: the members its callers use.
 */
public interface CommentFilterInterface {
    int getFilterModifier();
    int getRangeField();
    boolean rangeEvalLong(long n);
    boolean rangeEvalString(String str);
}
