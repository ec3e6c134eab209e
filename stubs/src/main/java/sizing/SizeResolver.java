// Stands in for a Compose ui size bound (androidx.compose.ui, which no registry here serves; maybe
// Constraints): turns a wanted size into the size allowed under a maximum.
package sizing;

public interface SizeResolver {
    int resolve(int size, int max);
}
