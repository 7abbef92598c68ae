/*
 * Empty class that exists only to carry the androidx BindingBuildInfo annotation; it has no
 * members.
 */
package com.nordevel;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
@SuppressWarnings("unused")
public class DataBindingTriggerClass {
}
