package com.ralnoro.graphics.components.piechart;

import com.ralnoro.graphics.components.ContentsModel;

/**
 * Placement must be one of the accepted codes; drillIconVisible is kept but is neither copied by
 * apply nor compared by equals.
 */
public class PieChartSubgroupModel extends ContentsModel {

    /**
     * Copies only placement, then fires one event with an empty property name for the whole
     * object. A null argument changes and fires nothing.
     */
    public final void apply(PieChartSubgroupModel theOtherObject) {
        if (theOtherObject == null)
            return;
        this.placement = theOtherObject.placement;
        super.firePropertyChange("", null, this);
    }
    
    public final void setPlacement(int newPlacement) {
        // Anything other than the listed codes throws before any state changes, so placement
        // always holds one of them: 1 north, 3 east, 5 south, 7 west, 10601 hidden and 10200 the
        // default (the report adapters set and read all six).
        switch (newPlacement) {
            case 1:
            case 3:
            case 5:
            case 7:
            case 10200:
            case 10601:
                break;
            default:
                throw new IllegalArgumentException(com.ralnoro.graphics.components.RB.getStringResource("unRecognized.ex.txt"));
        }
        int oldPlacement = this.placement;
        this.placement = newPlacement;
        super.firePropertyChange("placement", oldPlacement, newPlacement);
    }
        
    public final int getPlacement() {
        return placement;
    }
    
    public final void setDrillIconVisible(boolean newVis) {
        boolean oldVis = drillIconVisible;
        drillIconVisible = newVis;
        super.firePropertyChange("drillIconVisible", oldVis, newVis);
    }
    
    public final boolean isDrillIconVisible() {
        return drillIconVisible;
    }
    
    public boolean equals(java.lang.Object obj) {
	  	if(this == obj) return true;
	  	if(obj == null || !getClass().equals(obj.getClass())) return false;
        PieChartSubgroupModel other = (PieChartSubgroupModel)obj;
        if (this.placement != other.placement) return false;
        return super.equals(other);
    }

    /**
     * Depends only on the class name, so equal models always hash alike.
     */
    public int hashCode() {
        return getClass().getName().hashCode();
    }

    private int placement = 3;
    private boolean drillIconVisible = false;
}
