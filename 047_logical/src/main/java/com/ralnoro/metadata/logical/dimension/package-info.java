/**
 * Tags the dimension package with a CodeSet annotation carrying one code set name.
 */
@CodeSet("sas.platform.platobj")
package com.ralnoro.metadata.logical.dimension;

import com.ralnoro.codepolicy.CodeSet;
