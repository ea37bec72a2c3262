package com.ralnoro.ibiomatics.selector.server;

import com.ralnoro.ibiomatics.registry.RegistryInterface;

import java.util.Hashtable;

/**
 * The file types of the registry. Each category below /system/sas/ibiomatics/Common/Category
 * names its file types as the keys of its branch "type"; the attributes of a file type (such as
 * EXTENSION and LABEL) are the values of /system/sas/ibiomatics/Common/File/TYPE.
 */
public class RegistryFileUtils {

    public static final String CATEGORY_BRANCH = "/system/sas/ibiomatics/Common/Category";

    public static final String FILE_BRANCH = "/system/sas/ibiomatics/Common/File";

    /**
     * The file types of the categories, by type: each a Hashtable of its attributes, with its
     * CATEGORY.
     */
    public static Hashtable getFileInfoFromTypes(RegistryInterface reg, String[] categories) throws Exception {
        Hashtable out = new Hashtable();
        for (int c = 0; categories != null && c < categories.length; c++) {
            String[][] types = reg.getValues(CATEGORY_BRANCH + "/" + categories[c] + "/type");
            for (int t = 0; types != null && t < types.length; t++) {
                Hashtable attrs = new Hashtable();
                String[][] vals = reg.getValues(FILE_BRANCH + "/" + types[t][0]);
                for (int v = 0; vals != null && v < vals.length; v++) {
                    if (vals[v][1] != null) {
                        attrs.put(vals[v][0], vals[v][1]);
                    }
                }
                attrs.put("CATEGORY", categories[c]);
                out.put(types[t][0], attrs);
            }
        }
        return out;
    }
}
