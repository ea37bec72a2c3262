/**
 * Applies the CodeSet annotation, with its single string value, to this package.
 */
@CodeSet("sas.platform.oma")
package com.ralnoro.metadata.mgmt.impl;

import com.ralnoro.codepolicy.CodeSet;
