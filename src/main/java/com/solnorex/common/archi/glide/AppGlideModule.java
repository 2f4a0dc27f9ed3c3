package com.solnorex.common.archi.glide;

import com.bumptech.glide.annotation.GlideModule;

/**
 * Adds no behaviour of its own beyond Glide's AppGlideModule.
 */
@GlideModule
public final class AppGlideModule extends com.bumptech.glide.module.AppGlideModule {
}
