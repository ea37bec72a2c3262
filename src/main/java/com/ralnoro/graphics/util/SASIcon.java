package com.ralnoro.graphics.util;

import java.awt.Component;
import java.net.URL;

import javax.swing.ImageIcon;

/**
 * The product logo of the About dialogs: the image res/SASIcon.gif beside this class, loaded
 * through the toolkit of the component that shows it. Without the image the icon is empty.
 */
public class SASIcon extends ImageIcon {

    public SASIcon(Component component) {
        URL url = SASIcon.class.getResource("res/SASIcon.gif");
        if (url != null)
            setImage(component.getToolkit().getImage(url));
    }
}
