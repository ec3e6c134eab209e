// Stands in for the Compose ui LayoutDirection (androidx.compose.ui.unit, which no registry here
// serves): the left-to-right or right-to-left direction given to a layout node.
package units;

public enum DirectionValue {
    Ltr,
    Rtl
}
