package app.pooling

import android.view.View
import androidx.core.view.allViews
import com.welredor.app.R

/**
 * Calls [PoolingContainerListener.onRelease] for all listeners registered on this [View] and on
 * the other views of its hierarchy. The listeners of each view are released in reverse order.
 */
fun releaseAll(view: View) {
  view.allViews.forEach { currentView ->
    val listeners = currentView.getListenerHolder().listeners
    for (index in listeners.lastIndex downTo 0) {
      listeners[index].onRelease()
    }
  }
}

fun View.getListenerHolder(): PoolingContainerListenerHolder {
    var holder = getTag(R.id.pooling_container_listener_holder_tag) as PoolingContainerListenerHolder?
    if (holder == null) {
      holder = PoolingContainerListenerHolder()
      setTag(R.id.pooling_container_listener_holder_tag, holder)
  }
  return holder
}
