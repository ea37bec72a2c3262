package com.ralnoro.services.information.search;

import java.io.Serializable;

/**
 * One criterion of a search or of a folders model: which objects it keeps, with a kind
 * (getFilterType) and a description of its values for the user and the logs.
 */
public abstract class SearchFilter implements Serializable {

    private static final long serialVersionUID = 1L;

    /** The kind of filter, as the screens name it (for example "Name"). */
    public String getFilterType() {
        return RB.getStringResource(getClass().getSimpleName() + ".FilterName.txt");
    }

    /** What the filter keeps, with its values; null when it keeps everything. */
    public abstract String getFilterDescription();
}
