package com.ralnoro.svcs.workspace.common.client;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The automatic SAS macro variables whose values a workspace returns after running code.
 */
public final class SASOutputVariables {

    /**
     * SYSCC (condition code), SYSERR, SYSMSG, SYSRC, SYSDATE9, SYSTIME, SYSDSN and SYSLAST (last
     * data set), SYSVER and SYSVLONG (release).
     */
    public static final Set<String> SAS_STANDARD_OUTPUT_VARS = Collections.unmodifiableSet(
        new LinkedHashSet<String>(Arrays.asList("SYSCC", "SYSERR", "SYSMSG", "SYSRC", "SYSDATE9",
            "SYSTIME", "SYSDSN", "SYSLAST", "SYSVER", "SYSVLONG")));

    private SASOutputVariables() {
    }
}
