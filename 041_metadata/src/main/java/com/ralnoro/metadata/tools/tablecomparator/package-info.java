/**
 * Tags the tablecomparator package with a code-set annotation.
 */
@CodeSet("sas.platform.platobj")
package com.ralnoro.metadata.tools.tablecomparator;

import com.ralnoro.codepolicy.CodeSet;
