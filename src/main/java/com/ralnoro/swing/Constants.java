package com.ralnoro.swing;

/**
 * Constants shared by the Swing visuals that implement this interface; LabelView takes the
 * alignment values it checks from here and from SwingConstants.
 */
public interface Constants {
}
