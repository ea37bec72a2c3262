package com.ralnoro.graphics.components.treetable;

import com.ralnoro.util.RBBase;

/**
 * Resource bundle of the tree table (com/ralnoro/graphics/components/treetable/Resources.properties).
 */
public final class RB extends RBBase {
    private static RB rb = new RB();

    public RB() {
        super("Resources");
    }

    /** The text of key1 + key2, such as "TreeTable." + "cellPopup.0.txt". */
    public static String getStringResource(String key1, String key2) {
        return rb._getStringResource(key1 + key2);
    }
}
