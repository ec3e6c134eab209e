// Stands in for the Compose runtime SkippableUpdater (androidx.compose.runtime, which no registry
// here serves): wraps the composer of the node whose properties may still be updated.
package uiruntime;

public final class UpdaterScope {
    public final NodeComposer composer;

    public UpdaterScope(NodeComposer composer) {
        this.composer = composer;
    }
}
