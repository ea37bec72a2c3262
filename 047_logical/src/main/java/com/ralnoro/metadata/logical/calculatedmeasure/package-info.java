/**
 * Marks this package with the CodeSet annotation value shown here.
 */
@CodeSet("sas.platform.platobj")
package com.ralnoro.metadata.logical.calculatedmeasure;

import com.ralnoro.codepolicy.CodeSet;
