package com.ralnoro.framework.themes.client;

import java.util.List;

/**
 * The theme service: the themes deployed for the web applications.
 */
public interface ThemeServiceInterface {

    /**
     * Returns the names of the deployed themes.
     */
    List<String> getThemeNames();

    /**
     * Returns the theme of this name, or null when none is deployed.
     */
    Theme getTheme(String name);
}
