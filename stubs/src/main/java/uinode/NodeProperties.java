// Stands in for the Compose ui ComposeUiNode and its property setters (androidx.compose.ui.node,
// which no registry here serves): a layout node and the setters a composer applies to it.
package uinode;

import androidx.compose.ui.platform.d3_2;

import layout.LayoutPolicy;
import units.DirectionValue;
import units.ScaleValue;

public interface NodeProperties {
    void setMeasurePolicy(LayoutPolicy policy);

    void setDensity(ScaleValue density);

    void setLayoutDirection(DirectionValue direction);

    void setViewConfiguration(d3_2 configuration);

    final class Setters {
        private Setters() {
        }

        public interface Setter<T> {
            void set(NodeProperties node, T value);
        }

        public static final class LayoutPolicySetter implements Setter<LayoutPolicy> {
            @Override
            public void set(NodeProperties node, LayoutPolicy value) { node.setMeasurePolicy(value); }
        }

        public static final class ScaleSetter implements Setter<ScaleValue> {
            @Override
            public void set(NodeProperties node, ScaleValue value) { node.setDensity(value); }
        }

        public static final class DirectionSetter implements Setter<DirectionValue> {
            @Override
            public void set(NodeProperties node, DirectionValue value) { node.setLayoutDirection(value); }
        }

        public static final class PlatformConfigSetter implements Setter<d3_2> {
            @Override
            public void set(NodeProperties node, d3_2 value) { node.setViewConfiguration(value); }
        }
    }
}
