package com.ralnoro.storage.editableproperties;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.apache.logging.log4j.Logger;

/**
 * Reads the localization properties files that belong to one base name: "base.locprop" holds the
 * default text and is read as {@link Locale#ROOT}; "base_fr.locprop", "base_de_CH.locprop" and so
 * on hold the text of their locale.
 */
public final class LocalizationUtil2 {

    static final String EXTENSION = ".locprop";

    private LocalizationUtil2() {
    }

    /**
     * @param logger logs each file read
     * @param baseFile the base name: path and file name without the extension
     * @return the sections of each file found, by locale (in the order of the file names)
     */
    public static Map<Locale, SectionedPropertyMap> getMultiLocaleProperties(Logger logger, File baseFile)
            throws IOException {
        Map<Locale, SectionedPropertyMap> result = new LinkedHashMap<Locale, SectionedPropertyMap>();
        File dir = baseFile.getAbsoluteFile().getParentFile();
        String base = baseFile.getName();
        String[] names = dir == null ? null : dir.list();
        if (names == null) {
            return result;
        }
        java.util.Arrays.sort(names);
        for (String name : names) {
            if (!name.startsWith(base) || !name.endsWith(EXTENSION)) {
                continue;
            }
            String suffix = name.substring(base.length(), name.length() - EXTENSION.length());
            Locale locale;
            if (suffix.length() == 0) {
                locale = Locale.ROOT;
            } else if (suffix.startsWith("_") && suffix.length() > 1) {
                String[] parts = suffix.substring(1).split("_", 3);
                locale = new Locale(parts[0], parts.length > 1 ? parts[1] : "", parts.length > 2 ? parts[2] : "");
            } else {
                continue;
            }
            SectionedPropertyMap map = new SectionedPropertyMap();
            Reader reader = new FileReader(new File(dir, name));
            try {
                map.load(reader);
            } finally {
                reader.close();
            }
            if (logger != null) {
                logger.info("Loaded localization properties " + new File(dir, name).getPath());
            }
            result.put(locale, map);
        }
        return result;
    }

    /**
     * @return the locale among these that fits the default locale of this machine best: the same
     *         locale, else the same language, else {@link Locale#ROOT} (the base file); null if none
     *         fits
     */
    public static Locale getDefaultLocale(Set<Locale> locales) {
        Locale def = Locale.getDefault();
        if (locales.contains(def)) {
            return def;
        }
        Locale language = new Locale(def.getLanguage());
        if (locales.contains(language)) {
            return language;
        }
        return locales.contains(Locale.ROOT) ? Locale.ROOT : null;
    }
}
