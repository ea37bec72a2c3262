package com.ralnoro.workspace.models;

import javax.swing.Icon;

/**
 * An icon with small decorations at its corners.
 */
public interface DecoratableIcon extends Icon
{
    void setNWDecoration(Icon icon);

    void setNEDecoration(Icon icon);

    void setSWDecoration(Icon icon);

    void setSEDecoration(Icon icon);

    /** @return true if there were decorations */
    boolean clearDecorations();
}
