// Stands in for the Compose ui MeasurePolicy (androidx.compose.ui.layout, which no registry here
// serves): how a layout node measures and places its children.
package layout;

public interface LayoutPolicy {
}
