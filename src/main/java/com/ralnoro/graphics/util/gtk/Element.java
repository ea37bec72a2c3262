package com.ralnoro.graphics.util.gtk;

/**
 * A node of a scene network. Its properties give one value per value index; the element is drawn
 * (built) once for each value index, or once when all its properties are constant (value count
 * -1). Each drawing happens inside the element's transform, with a select entry for the element
 * and value index on the name stack.
 */
public abstract class Element extends PropertyContainer {
    public final ATransform transform;
    /** Whether the element can be picked at all. */
    public final BooleanProperty selectEnabled = new BooleanProperty(this, false);
    /** Whether picking reports a detail (a part of the element) beside the element itself. */
    public final BooleanProperty selectDetailEnabled = new BooleanProperty(this, false);
    private Object userData;

    protected Element(ATransform xform) {
        transform = xform;
        selectEnabled.setValue(true);
    }

    /** Initializes the transform and the properties, and takes the value count from them. */
    public void init(AInitAction initAction) {
        initAction.pushValueCount();
        if (transform != null)
            transform.initProperties(initAction);
        initProperties(initAction);
        setValueCount(initAction.getValueCount());
        initAction.popValueCount();
        initAction.setValueCount(getValueCount());
    }

    /** Draws the element once for the value index of the build action. */
    public abstract void render(ABuildAction buildAction) throws MissingValueException;

    /** Draws the element for every value index (once when it is constant valued). */
    public void build(ABuildAction buildAction) {
        int n = getValueCount();
        if (n < 0) {
            buildAction.setValueIndex(0);
            buildOne(buildAction);
        } else {
            for (int i = 0; i < n; i++) {
                buildAction.setValueIndex(i);
                buildOne(buildAction);
            }
        }
    }

    /** Draws the element for the current value index; a missing value skips the drawing. */
    public void buildOne(ABuildAction buildAction) {
        boolean named = selectEnabled.getValue();
        if (named)
            buildAction.pushName(this);
        transform.push(buildAction);
        try {
            transform.apply(buildAction);
            render(buildAction);
        } catch (MissingValueException e) {
        } finally {
            transform.pop(buildAction);
            if (named)
                buildAction.popName(this);
        }
    }

    /**
     * Adds the element's box for the current value index to the element bounding box of the action
     * (in the element's own coordinates).
     */
    protected void getBoundingBox(AComputeBoundingBoxAction bBoxAction) throws MissingValueException {
    }

    /** Adds the element's boxes, for every value index, to the network bounding box of the action. */
    public void computeBoundingBox(AComputeBoundingBoxAction bBoxAction) {
        int n = getValueCount();
        int saved = bBoxAction.getValueIndex();
        if (n < 0) {
            bBoxAction.setValueIndex(0);
            computeBoundingBoxOne(bBoxAction);
        } else {
            for (int i = 0; i < n; i++) {
                bBoxAction.setValueIndex(i);
                computeBoundingBoxOne(bBoxAction);
            }
        }
        bBoxAction.setValueIndex(saved);
    }

    /** Adds the element's box for the current value index, mapped by its transform, to the network box. */
    public void computeBoundingBoxOne(AComputeBoundingBoxAction bBoxAction) {
        com.ralnoro.graphics.util.BoundingBox saved = bBoxAction.getElementBoundingBox();
        com.ralnoro.graphics.util.BoundingBox box = new com.ralnoro.graphics.util.BoundingBox();
        bBoxAction.setElementBoundingBox(box);
        transform.push(bBoxAction);
        try {
            transform.apply(bBoxAction);
            getBoundingBox(bBoxAction);
            if (!box.isEmpty()) {
                transform.getMatrix(bBoxAction, bBoxAction.matrix);
                box.transform(bBoxAction.matrix);
                bBoxAction.getNetworkBoundingBox().union(box);
            }
        } catch (MissingValueException e) {
        } finally {
            transform.pop(bBoxAction);
            bBoxAction.setElementBoundingBox(saved);
        }
    }

    /** Resets the element after an action has gone through the network. */
    protected void resetNetwork(AResetAction resetAction) {
        reset(resetAction);
    }

    public void reset(AResetAction resetAction) {
        super.reset(resetAction);
        if (transform != null)
            transform.reset(resetAction);
    }

    /** Whether a detail name follows the element's select entry on the name stack. */
    protected boolean canHaveSelectDetails() {
        return true;
    }

    public SelectEntry buildSelectEntry(int valueIndex) {
        return new SelectEntry(this, valueIndex);
    }

    /**
     * The detail of a pick: rawDetail is the selection buffer and startIndex the start of the hit
     * record. Elements without parts report none.
     */
    protected SelectDetail getSelectDetail(Object rawDetail, int startIndex) {
        return null;
    }

    public Object getUserData() {
        return userData;
    }

    public void setUserData(Object userData) {
        this.userData = userData;
    }
}
