/**
 * Marks this package with the CodeSet annotation and its code-set value.
 */
@CodeSet("sas.platform.platobj")
package com.ralnoro.metadata.logical.comparison;

import com.ralnoro.codepolicy.CodeSet;
