// Stands in for the Compose ui ViewConfiguration (androidx.compose.ui.platform, which no registry
// here serves), under the shrunk name the app's helpers use: the platform settings given to a layout node.
package androidx.compose.ui.platform;

public interface d3_2 {
}
