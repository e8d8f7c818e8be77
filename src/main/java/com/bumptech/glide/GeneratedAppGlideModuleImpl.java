/*
 * Supplies Glide with an app module that reads no modules from the manifest, excludes no modules
 * and makes every RequestManager it creates a GlideRequests. Glide asks for
 * getRequestManagerFactory while it sets itself up. After that, each request manager it builds for
 * an Activity, Fragment or Context comes from the returned factory.
 */
package com.bumptech.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerRetriever;
import com.bumptech.glide.manager.RequestManagerTreeNode;

import java.util.Collections;
import java.util.Set;

import net.wellenix.android.vsonline.presentation.platform.util.GlideRequests;

/**
 * What Glide's annotation processor writes for an app: Glide loads this class by name and builds
 * its request managers as {@link GlideRequests}, so that {@code GlideApp.with} can cast them.
 */
@SuppressWarnings("unused")
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {

    /**
     * The context is taken so Glide can construct this class by name, but it is neither stored nor
     * used.
     */
    GeneratedAppGlideModuleImpl(Context context) {
    }

    @Override
    public boolean isManifestParsingEnabled() {
        // With false, Glide reads no modules declared in the AndroidManifest, so only annotated
        // modules configure it.
        return false;
    }

    @NonNull
    @Override
    Set<Class<?>> getExcludedModuleClasses() {
        // Empty, so no module found by annotation scanning is skipped.
        return Collections.emptySet();
    }

    @NonNull
    @Override
    RequestManagerRetriever.RequestManagerFactory getRequestManagerFactory() {
        return new RequestManagerRetriever.RequestManagerFactory() {
            @NonNull
            @Override
            public RequestManager build(@NonNull Glide glide, @NonNull Lifecycle lifecycle,
                                        @NonNull RequestManagerTreeNode treeNode,
                                        @NonNull Context context) {
                // Each build call makes a new GlideRequests for the given lifecycle and tree node.
                return new GlideRequests(glide, lifecycle, treeNode, context);
            }
        };
    }
}
