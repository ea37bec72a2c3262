/*
 * Lists the available themes for the Default.Theme setting, mapping each theme name to its label
 * in the order the theme service returns the names.
 */
package com.ralnoro.svcs.customization.options;

import com.ralnoro.framework.themes.client.Theme;
import com.ralnoro.framework.themes.client.ThemeServiceInterface;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class ThemeProvider implements CustomizationOptions {
	ThemeServiceInterface themeService;
	
	@Autowired
	public void setThemeService(ThemeServiceInterface themes) {
		themeService = themes;
	}
	@Override
	public String getCustomizationContext() {
		return "Default.Theme";
	}
	@Override
	public Map<Object,Object> getOptions(Locale locale, Object optional) {
		LinkedHashMap<Object,Object> values = new LinkedHashMap<Object,Object>();
		List<String> themeNames = themeService.getThemeNames();
		for(String themeName : themeNames) {
			// Each name needs a separate theme lookup. The name is the stored key, and the label
			// is what the UI shows.
			Theme theme = themeService.getTheme(themeName);
			String label = theme.getLabel();
			values.put(themeName, label);
		}
		return values;
	}
}
