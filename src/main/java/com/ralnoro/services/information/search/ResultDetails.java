package com.ralnoro.services.information.search;

import java.io.Serializable;

/**
 * Which details of each object a search or a folders model reads besides its name and type: its
 * dates, description, keywords and responsible parties. Nothing is included until asked for.
 */
public class ResultDetails implements Serializable {
    private static final long serialVersionUID = 1L;

    /** How many objects a search returns at most (the choices a user picks from, in order). */
    public enum ResultLimit {
        UNLIMITED(0), LIMIT_100(100), LIMIT_500(500), LIMIT_1000(1000);

        private final int _maximum;

        ResultLimit(int maximum) {
            _maximum = maximum;
        }

        /** The largest number of results, 0 for no limit. */
        public int getMaximum() {
            return _maximum;
        }

        public String toString() {
            return _maximum == 0 ? "No limit" : Integer.toString(_maximum);
        }
    }

    private ResultLimit _resultLimit = ResultLimit.UNLIMITED;
    private SortOrder[] _sortOrder = SortOrder.getDefaultOrder();

    public ResultLimit getResultLimit() {
        return _resultLimit;
    }

    public void setResultLimit(ResultLimit resultLimit) {
        _resultLimit = resultLimit;
    }

    public SortOrder[] getSortOrder() {
        return _sortOrder;
    }

    public void setSortOrder(SortOrder[] sortOrder) {
        _sortOrder = sortOrder;
    }

    private boolean _datesIncluded;
    private boolean _descriptionIncluded;
    private boolean _keywordsIncluded;
    private boolean _responsiblePartiesIncluded;

    public boolean isDatesIncluded() {
        return _datesIncluded;
    }

    public void setDatesIncluded(boolean included) {
        _datesIncluded = included;
    }

    public boolean isDescriptionIncluded() {
        return _descriptionIncluded;
    }

    public void setDescriptionIncluded(boolean included) {
        _descriptionIncluded = included;
    }

    public boolean isKeywordsIncluded() {
        return _keywordsIncluded;
    }

    public void setKeywordsIncluded(boolean included) {
        _keywordsIncluded = included;
    }

    public boolean isResponsiblePartiesIncluded() {
        return _responsiblePartiesIncluded;
    }

    public void setResponsiblePartiesIncluded(boolean included) {
        _responsiblePartiesIncluded = included;
    }
}
