package com.ralnoro.svcs.labeledentity.client;

import com.ralnoro.svcs.commons.ObjectIdentity;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * A text kept in several locales (its labels, at most one a locale), owned by another object.
 * The labeled entity service gives it its id when it is created.
 */
public class LabeledEntity implements Serializable {
    private static final long serialVersionUID = 1L;

    private String id;
    private final Locale defaultLocale;
    private Map<Locale, Label> labels = new LinkedHashMap<Locale, Label>();
    private ObjectIdentity owningObject;

    public LabeledEntity(Locale defaultLocale, List<Label> labels) {
        this.defaultLocale = defaultLocale;
        for (Label label : labels) {
            this.labels.put(label.getLocale(), label);
        }
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Returns the labels by their locale.
     */
    public Map<Locale, Label> getLabels() {
        return labels;
    }

    public void setLabels(Map<Locale, Label> labels) {
        this.labels = new LinkedHashMap<Locale, Label>(labels);
    }

    public void setOwningObject(ObjectIdentity owningObject) {
        this.owningObject = owningObject;
    }
}
