// Stands in for the Compose runtime Composer (androidx.compose.runtime, which no registry here
// serves): builds a layout node, applying its properties until the node is ended.
package uiruntime;

import uinode.NodeProperties;

public interface NodeComposer {
    <T> void apply(T value, NodeProperties.Setters.Setter<T> setter);

    void endNode();
}
