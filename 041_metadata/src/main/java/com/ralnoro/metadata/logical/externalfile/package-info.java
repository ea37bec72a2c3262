/**
 * Assigns this package to a code set through the CodeSet annotation.
 */
@CodeSet("sas.platform.platobj")
package com.ralnoro.metadata.logical.externalfile;

import com.ralnoro.codepolicy.CodeSet;
