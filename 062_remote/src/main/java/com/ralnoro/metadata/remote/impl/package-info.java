/**
 * Tags the implementation package with the sas.platform code set.
 */
@CodeSet("sas.platform")
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.codepolicy.CodeSet;
