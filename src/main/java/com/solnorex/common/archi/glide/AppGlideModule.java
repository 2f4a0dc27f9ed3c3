package com.solnorex.common.archi.glide;

import v3.BaseGlideModule;

/**
 * Adds no behaviour of its own beyond BaseGlideModule.
 */
public final class AppGlideModule extends BaseGlideModule {
}
