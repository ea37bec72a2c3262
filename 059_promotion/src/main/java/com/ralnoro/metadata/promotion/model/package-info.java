/**
 * Tags this package with the named code set through a package-level annotation.
 */
@CodeSet("sas.platform.platobj")
package com.ralnoro.metadata.promotion.model;

import com.ralnoro.codepolicy.CodeSet;
