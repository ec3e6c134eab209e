package app.pooling

import androidx.customview.poolingcontainer.PoolingContainerListener

/**
 * The pooling-container listeners registered on one view, kept in the view's
 * R.id.pooling_container_listener_holder_tag tag.
 */
class PoolingContainerListenerHolder {
    val listeners = ArrayList<PoolingContainerListener>()
}
