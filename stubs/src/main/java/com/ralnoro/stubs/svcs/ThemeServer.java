/*
 * Stand-in for the theme service of the web infrastructure platform, which lists the themes
 * deployed for the web applications (com.ralnoro.svcs.customization.options.ThemeProvider asks
 * it). It keeps the themes that are added to it in memory, on this machine only.
 */
package com.ralnoro.stubs.svcs;

import com.ralnoro.framework.themes.client.Theme;
import com.ralnoro.framework.themes.client.ThemeServiceInterface;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Lists the themes in the order they were deployed.
 */
public class ThemeServer implements ThemeServiceInterface {

	private final Map<String, Theme> themes = new LinkedHashMap<String, Theme>();

	public synchronized void deploy(Theme theme) {
		themes.put(theme.getName(), theme);
	}

	public synchronized List<String> getThemeNames() {
		return new ArrayList<String>(themes.keySet());
	}

	public synchronized Theme getTheme(String name) {
		return themes.get(name);
	}
}
