/**
 * Tags the hierarchy package with the same CodeSet annotation and code set name.
 */
@CodeSet("sas.platform.platobj")
package com.ralnoro.metadata.logical.hierarchy;

import com.ralnoro.codepolicy.CodeSet;
