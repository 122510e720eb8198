// Stand-in for com.ethanhua.skeleton (own code).
package com.ethanhua.skeleton;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Lacks the library's bind(View).
 */
public final class Skeleton {

    private Skeleton() {
    }

    public static RecyclerViewSkeletonScreen.Builder bind(RecyclerView recyclerView) {
        return new RecyclerViewSkeletonScreen.Builder(recyclerView);
    }
}
