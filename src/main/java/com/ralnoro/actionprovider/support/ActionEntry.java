package com.ralnoro.actionprovider.support;

import com.ralnoro.actionprovider.Area;
import com.ralnoro.actionprovider.BaseAction;

import java.util.Collection;

/**
 * An action registered with a support: the action, the unique ids of the viewers it is for (null
 * for all), the area that restricts it and, for a default action, its overrides (ActionEntry
 * objects).
 */
class ActionEntry {

    private BaseAction action;
    private Collection viewers;
    private Area area;
    private Collection overrides;

    BaseAction getAction() {
        return action;
    }

    void setAction(BaseAction action) {
        this.action = action;
    }

    Collection getViewers() {
        return viewers;
    }

    void setViewers(Collection viewers) {
        this.viewers = viewers;
    }

    Area getArea() {
        return area;
    }

    void setArea(Area area) {
        this.area = area;
    }

    Collection getOverrides() {
        return overrides;
    }

    void setOverrides(Collection overrides) {
        this.overrides = overrides;
    }
}
