package androidx.lifecycle.runtime;

/**
 * Resource IDs used by the lifecycle runtime code.
 */
public final class LifecycleRuntimeIds {

    /**
     * View tag keys for lifecycle owners.
     */
    public static final class LifecycleOwnerKeys {

        /**
         * View tag key for the lifecycle owner of a view tree.
         */
        public static final int view_tree_lifecycle_owner = 2131099857;
    }
}
