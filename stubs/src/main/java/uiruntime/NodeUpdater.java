// Stands in for the Compose runtime Updater.set (androidx.compose.runtime, which no registry here
// serves): applies one property value to the node the composer is building.
package uiruntime;

import uinode.NodeProperties;

public final class NodeUpdater {
    private NodeUpdater() {
    }

    public static <T> void set(NodeComposer composer, T value, NodeProperties.Setters.Setter<T> setter) {
        composer.apply(value, setter);
    }
}
