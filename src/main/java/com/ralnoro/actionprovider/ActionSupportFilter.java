package com.ralnoro.actionprovider;

import com.ralnoro.entities.AttributeSetException;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

/**
 * The state that actions are asked for: the support type, the area type and the viewer, plus
 * attributes (such as "model") that the support reads to decide and fill in the actions.
 */
public class ActionSupportFilter {

    private String actionSupportType;
    private String areaType;
    private ActionProviderViewInterface viewer;
    private final Map attributes = new HashMap();
    private Locale locale;
    private int listIndex;
    private int actionIndex;
    private long delay;
    private boolean poolingOn;
    private Map hiddenActionsMap;
    private Collection validAreaValues;
    private String viewerId;

    public ActionSupportFilter(String actionSupportType, String areaType, ActionProviderViewInterface viewer) {
        this.actionSupportType = actionSupportType;
        this.areaType = areaType;
        this.viewer = viewer;
    }

    public String getActionSupportType() {
        return actionSupportType;
    }

    public String getAreaType() {
        return areaType;
    }

    public void setAreaType(String areaType) {
        this.areaType = areaType;
    }

    public ActionProviderViewInterface getViewer() {
        return viewer;
    }

    public Object getAttribute(String name) {
        return attributes.get(name);
    }

    public void setAttribute(String name, Object value) throws AttributeSetException {
        if (name == null) {
            throw new AttributeSetException("null");
        }
        attributes.put(name, value);
    }

    /** Sets every entry of the map as an attribute; null sets nothing. */
    public void setAttributes(Map values) throws AttributeSetException {
        if (values != null) {
            for (Iterator it = values.entrySet().iterator(); it.hasNext();) {
                Map.Entry e = (Map.Entry) it.next();
                setAttribute((String) e.getKey(), e.getValue());
            }
        }
    }

    public Locale getLocale() {
        return locale;
    }

    public void setLocale(Locale locale) {
        this.locale = locale;
    }

    /** The 1-based repetition of the order list being built. */
    public int getListIndex() {
        return listIndex;
    }

    public void setListIndex(int listIndex) {
        this.listIndex = listIndex;
    }

    /** The 1-based repetition of the action being built. */
    public int getActionIndex() {
        return actionIndex;
    }

    public void setActionIndex(int actionIndex) {
        this.actionIndex = actionIndex;
    }

    public long getDelay() {
        return delay;
    }

    public void setDelay(long delay) {
        this.delay = delay;
    }

    /** Whether actions and lists are taken from the provider's pools. */
    public boolean isPoolingOn() {
        return poolingOn;
    }

    public void setPoolingOn(boolean poolingOn) {
        this.poolingOn = poolingOn;
    }

    /** Action type to the area types where it is hidden; when set, it replaces the viewer's visibility. */
    public Map getHiddenActionsMap() {
        return hiddenActionsMap;
    }

    public void setHiddenActionsMap(Map hiddenActionsMap) {
        this.hiddenActionsMap = hiddenActionsMap;
    }

    public Collection getValidAreaValues() {
        return validAreaValues;
    }

    public void setValidAreaValues(Collection validAreaValues) {
        this.validAreaValues = validAreaValues;
    }

    /** The prefix of the ids given to actions; null gives none. */
    public String getViewerId() {
        return viewerId;
    }

    public void setViewerId(String viewerId) {
        this.viewerId = viewerId;
    }

    /** Whether the actions are for a Swing viewer (a component); other viewers get ids on their actions. */
    public boolean isSwing() {
        return viewer instanceof SwingActionProviderViewInterface || viewer instanceof java.awt.Component;
    }

    /** The arguments of the methods that supply dynamic values: this filter. */
    public Object[] getArgumentObjectArray() {
        return new Object[] { this };
    }
}
