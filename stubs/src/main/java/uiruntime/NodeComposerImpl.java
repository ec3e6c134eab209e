// Stands in for the Compose runtime ComposerImpl (androidx.compose.runtime, which no registry here
// serves): the composer of one layout node; properties apply to that node until it is ended.
package uiruntime;

import uinode.NodeProperties;

public class NodeComposerImpl implements NodeComposer {
    private NodeProperties node;

    public NodeComposerImpl(NodeProperties node) {
        this.node = node;
    }

    @Override
    public <T> void apply(T value, NodeProperties.Setters.Setter<T> setter) {
        if (node == null) {
            throw new IllegalStateException("node already ended");
        }
        setter.set(node, value);
    }

    @Override
    public void endNode() {
        if (node == null) {
            throw new IllegalStateException("node already ended");
        }
        node = null;
    }
}
