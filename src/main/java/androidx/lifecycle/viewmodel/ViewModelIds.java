package androidx.lifecycle.viewmodel;

/**
 * Resource IDs used by the view model code.
 */
public final class ViewModelIds {

    /**
     * View tag key for the view model store owner of a view tree.
     */
    public static final class ViewModelKeys {

        /**
         * Compile-time constant inlined into callers; changing it requires recompiling them.
         */
        public static final int view_tree_view_model_store_owner =
                2131099860;
    }
}
