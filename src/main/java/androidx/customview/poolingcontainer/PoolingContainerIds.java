package androidx.customview.poolingcontainer;

/**
 * Resource IDs used by the pooling container code.
 */
public final class PoolingContainerIds {

    /**
     * View tag keys used for views in a pooling container.
     */
    public static final class PoolingContainerKeys {

        /**
         * View tag that marks a view as a pooling container.
         */
        public static final int is_pooling_container_tag = 2131099791;

        /**
         * View tag that holds the pooling container listeners.
         */
        public static final int pooling_container_listener_holder_tag = 2131099802;
    }
}
