/**
 * Marks the whole tools package with a CodeSet annotation carrying one fixed string value.
 */
@CodeSet("sas.platform.oma")
package com.ralnoro.metadata.mgmt.tools;

import com.ralnoro.codepolicy.CodeSet;
