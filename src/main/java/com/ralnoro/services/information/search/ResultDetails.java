package com.ralnoro.services.information.search;

import java.io.Serializable;

/**
 * Which details of each object a search or a folders model reads besides its name and type: its
 * dates, description, keywords and responsible parties. Nothing is included until asked for.
 */
public class ResultDetails implements Serializable {
    private static final long serialVersionUID = 1L;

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
