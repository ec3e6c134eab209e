// Stands in for the Compose ui Density (androidx.compose.ui.unit, which no registry here serves):
// the pixel scale given to a layout node.
package units;

public interface ScaleValue {
}
